/*
 * Shows a game record's details as six light-gray rows of text at absolute positions, each row
 * margin pixels below the previous one. The black and white rows pair a left-aligned name with a
 * right-aligned value drawn over the right end of the same row. The other rows hold result, date,
 * the 기전 field and method. The setters only replace text, adding a fixed Korean prefix to every
 * field except the two values.
 */
package com.weltedor.powerbadukld;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import com.weltedor.board2.Config;

public final class InfoPanel extends AbsoluteLayout {
	TextView blackLabel;
	TextView blackValue;
	TextView whiteLabel;
	TextView whiteValue;
	TextView resultLabel;
	TextView dateLabel;
	TextView timeLabel;
	TextView methodLabel;

	public double scale = Config.version;
	/**
	 * Serves as both row spacing and row height. At scale 1.5 it is 45, so rows start at y 0, 45,
	 * 90, 135, 180 and 225.
	 */
	int margin = (int)(30 * scale);
	/**
	 * Scaled first, then density-corrected in the constructor: scale 1.5 gives 22, which becomes
	 * 11 at 480 dpi.
	 */
	public int textSize = (int)(15 * scale);

	public InfoPanel(Context context) {
		super(context);
		setPadding(0, 0, 0, 0);
		
		DisplayMetrics dm = getResources().getDisplayMetrics();
		if (dm.densityDpi != 240)
			textSize = textSize * 240 / dm.densityDpi;

		blackLabel = new TextView(context);
		blackLabel.setTextColor(Color.LTGRAY);
		blackLabel.setGravity(Gravity.LEFT);
		blackLabel.setTextSize(textSize);
		addView(blackLabel, new AbsoluteLayout.LayoutParams(
				(int)(300 * scale), 
				margin,
				0, 
				margin*0 + 0));

		blackValue = new TextView(context);
		blackValue.setTextColor(Color.LTGRAY);
		blackValue.setGravity(Gravity.RIGHT);
		blackValue.setTextSize(textSize);
		// The value box spans x 250 to 300 design units, the right end of the 300-wide name row,
		// so a long name can run underneath the value.
		addView(blackValue, new AbsoluteLayout.LayoutParams(
				(int)(50 * scale), 
				margin,
				(int)(250 * scale), 
				margin*0 + 0));

		whiteLabel = new TextView(context);
		whiteLabel.setTextColor(Color.LTGRAY);
		whiteLabel.setGravity(Gravity.LEFT);
		whiteLabel.setTextSize(textSize);
		addView(whiteLabel, new AbsoluteLayout.LayoutParams(
				(int)(300 * scale), 
				margin,
				0, 
				margin*1 + 0));

		whiteValue = new TextView(context);
		whiteValue.setTextColor(Color.LTGRAY);
		whiteValue.setGravity(Gravity.RIGHT);
		whiteValue.setTextSize(textSize);
		addView(whiteValue, new AbsoluteLayout.LayoutParams(
				(int)(50 * scale), 
				margin,
				(int)(250 * scale), 
				margin * 1 + 0));

		resultLabel = new TextView(context);
		resultLabel.setTextColor(Color.LTGRAY);
		resultLabel.setGravity(Gravity.LEFT);
		resultLabel.setTextSize(textSize);
		addView(resultLabel, new AbsoluteLayout.LayoutParams(
				(int)(300 * scale), 
				margin,
				0, 
				margin*2 + 0));

		dateLabel = new TextView(context);
		dateLabel.setTextColor(Color.LTGRAY);
		dateLabel.setGravity(Gravity.LEFT);
		dateLabel.setTextSize(textSize);
		addView(dateLabel, new AbsoluteLayout.LayoutParams(
				(int)(300 * scale), 
				margin, 
				0, 
				margin*3 + 0));

		timeLabel = new TextView(context);
		timeLabel.setTextColor(Color.LTGRAY);
		timeLabel.setGravity(Gravity.LEFT);
		timeLabel.setTextSize(textSize);
		// Unlike the other rows, this one fills the width and takes its content height. Long text
		// can therefore grow past one row and overlap the method row at margin*5.
		addView(timeLabel, new AbsoluteLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, 
				ViewGroup.LayoutParams.WRAP_CONTENT,
				0, 
				margin*4 + 0));

		methodLabel = new TextView(context);
		methodLabel.setTextColor(Color.LTGRAY);
		methodLabel.setGravity(Gravity.LEFT);
		methodLabel.setTextSize(textSize);
		addView(methodLabel, new AbsoluteLayout.LayoutParams(
				(int)(300 * scale), 
				margin,
				0, 
				margin*5 + 0));
	}

	public final void setBlack(String name) {
		blackLabel.setText("흑 : " + name);
	}

	/**
	 * Sets the value text exactly as given, with no prefix.
	 */
	public final void setBlackValue(String value) {
		blackValue.setText(value);
	}

	public final void setWhite(String name) {
		whiteLabel.setText("백 : " + name);
	}

	public final void setWhiteValue(String value) {
		whiteValue.setText(value);
	}

	public final void setMethod(String name) {
		methodLabel.setText("방식 : " + name);
	}

	public final void setResult(String result) {
		resultLabel.setText("결과 : " + result);
	}

	public final void setDate(String date) {
		dateLabel.setText("날짜 : " + date);
	}

	public final void setTime(String time) {
		timeLabel.setText("기전 : " + time);
	}
}
