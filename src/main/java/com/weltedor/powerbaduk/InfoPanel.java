/*
 * Fixed-layout panel that shows one game record's details in six text rows: black and white names,
 * each with a right-aligned value, then result, date, event and method. Every view is positioned
 * in absolute pixels with rows rowHeight apart, and the setters only write text, each label setter
 * adding its own fixed prefix.
 */
package com.weltedor.powerbaduk;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

public final class InfoPanel extends AbsoluteLayout {
	/**
	 * Row step in px; row n sits at y = n*rowHeight, so with 30 the method row (n=5) is at y 150.
	 * It is read only in the constructor.
	 */
	int rowHeight = 30;
	TextView blackLabel;
	TextView blackValue;
	TextView whiteLabel;
	TextView whiteValue;
	TextView resultLabel;
	TextView dateLabel;
	TextView gameTypeLabel;
	TextView methodLabel;
	public int textSize = 15;
	
	public InfoPanel(Context context) {
		super(context);
		this.setPadding(0, 0, 0, 0);
		// At 320 dpi the scaling gives 15*240/320 = 3600/320 = 11 after integer truncation; at 120
		// dpi it gives 30.
		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		// scale the text size against a 240 dpi baseline
		textSize = textSize*DisplayMetrics.DENSITY_HIGH/metrics.densityDpi;
		blackLabel = new TextView(context);
		blackLabel.setTextColor(Color.LTGRAY);
		blackLabel.setGravity(Gravity.LEFT);
		blackLabel.setTextSize(textSize);
		LayoutParams blackLabelParams = new LayoutParams(300,rowHeight,0,0+rowHeight*0);
		addView(blackLabel, blackLabelParams);
		blackValue = new TextView(context);
		blackValue.setTextColor(Color.LTGRAY);
		blackValue.setGravity(Gravity.RIGHT);
		blackValue.setTextSize(textSize);
		// The value field spans x 250 to 300, inside the name label's 300 px span, and right
		// gravity pins its text to the right edge of that row.
		LayoutParams blackValueParams = new LayoutParams(50,rowHeight,250,0+rowHeight*0);
		addView(blackValue, blackValueParams);
		whiteLabel = new TextView(context);
		whiteLabel.setTextColor(Color.LTGRAY);
		whiteLabel.setGravity(Gravity.LEFT);
		whiteLabel.setTextSize(textSize);
		LayoutParams whiteLabelParams = new LayoutParams(300,rowHeight,0,0+rowHeight*1);
		addView(whiteLabel, whiteLabelParams);
		whiteValue = new TextView(context);
		whiteValue.setTextColor(Color.LTGRAY);
		whiteValue.setGravity(Gravity.RIGHT);
		whiteValue.setTextSize(textSize);
		LayoutParams whiteValueParams = new LayoutParams(50,rowHeight,250,0+rowHeight*1);
		addView(whiteValue, whiteValueParams);
		resultLabel = new TextView(context);
		resultLabel.setTextColor(Color.LTGRAY);
		resultLabel.setGravity(Gravity.LEFT);
		resultLabel.setTextSize(textSize);
		LayoutParams resultParams = new LayoutParams(300,rowHeight,0,0+rowHeight*2);
		addView(resultLabel, resultParams);
		dateLabel = new TextView(context);
		dateLabel.setTextColor(Color.LTGRAY);
		dateLabel.setGravity(Gravity.LEFT);
		dateLabel.setTextSize(textSize);
		LayoutParams dateLabelParams = new LayoutParams(300,rowHeight,0,0+rowHeight*3);
		addView(dateLabel, dateLabelParams);
		gameTypeLabel = new TextView(context);
		gameTypeLabel.setTextColor(Color.LTGRAY);
		gameTypeLabel.setGravity(Gravity.LEFT);
		gameTypeLabel.setTextSize(textSize);
		// Unlike the fixed 300x30 rows, this one fills the parent's width and grows with its text.
		LayoutParams gameTypeParams = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,0,0+rowHeight*4);
		addView(gameTypeLabel, gameTypeParams);
		methodLabel = new TextView(context);
		methodLabel.setTextColor(Color.LTGRAY);
		methodLabel.setGravity(Gravity.LEFT);
		methodLabel.setTextSize(textSize);
		LayoutParams methodParams = new LayoutParams(300,rowHeight,0,0+rowHeight*5);
		addView(methodLabel, methodParams);
	}
	
	/**
	 * The label setters build prefix plus str by string concatenation, so a null argument shows as
	 * the word null; the value setters pass str through unchanged.
	 */
	public final void setBlack(String str) {
		blackLabel.setText("흑 : "+str);
	}
	
	public final void setBlackValue(String str) {
		blackValue.setText(str);
	}
	
	public final void setWhite(String str) {
		whiteLabel.setText("백 : "+str);
	}
	
	public final void setWhiteValue(String str) {
		whiteValue.setText(str);
	}
	
	public final void setMethod(String str) {
		methodLabel.setText("방식 : "+str);
	}
	
	public final void setResult(String str) {
		resultLabel.setText("결과 : "+str);
	}
	
	public final void setDate(String str) {
		dateLabel.setText("날짜 : "+str);
	}
	
	public final void setGameType(String str) {
		gameTypeLabel.setText("기전 : "+str);
	}
}
