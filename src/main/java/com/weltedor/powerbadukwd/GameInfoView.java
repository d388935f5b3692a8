/*
 * Panel of text rows that shows a game record's header: the black and white players with their
 * ranks, then result, date, game type and method. The constructor places six rows at absolute
 * positions, one rowHeight apart. The setters only change text, and each one except the two rank
 * setters adds a Korean caption and a colon before the value.
 */
package com.weltedor.powerbadukwd;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import com.weltedor.board3.Constants;

public final class GameInfoView extends AbsoluteLayout {

	/**
	 * Every hard-coded size and position below is a design value multiplied by this scale.
	 */
	double scale = Constants.defaultScale;
	/**
	 * Height of one row. A row's top edge is its row index times this value.
	 */
	int rowHeight = (int) (30 * scale);  
	/**
	 * Design text size. The constructor rescales it for screen density before any TextView uses
	 * it.
	 */
	public int textSize = (int) (15 * scale); 
	
	TextView blackPlayerLabel, blackPlayerValue;
	TextView whitePlayerLabel, whitePlayerValue;
	TextView resultLabel, dateLabel;
	TextView gameTypeLabel, methodLabel;
	
	public GameInfoView(Context context) {
		super(context);

		this.setPadding(0, 0, 0, 0);
		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		// Rescales against a 240 dpi baseline using integer division. For example, 15 stays 15 at
		// 240 dpi but becomes 7 at 480 dpi, because 3600 / 480 = 7.5 is truncated. setTextSize
		// reads this as scaled pixels, so the platform applies density again.
		this.textSize = (this.textSize * 240) / metrics.densityDpi;
		
		// Row index, incremented after each row so the next views start at row * rowHeight.
		int row = 0;
		
		blackPlayerLabel = new TextView(context);
		blackPlayerLabel.setTextColor(Color.LTGRAY);
		blackPlayerLabel.setGravity(Gravity.LEFT);
		blackPlayerLabel.setTextSize(this.textSize);
		// The label is 300 scaled pixels wide from the left edge. The rank view placed at x=250
		// covers its last 50 pixels, and right gravity keeps the rank flush right.
		this.addView(blackPlayerLabel, new AbsoluteLayout.LayoutParams(
				(int)(300 * scale), this.rowHeight, 0, row * this.rowHeight + (int)(0 * scale)));
		
		blackPlayerValue = new TextView(context);
		blackPlayerValue.setTextColor(Color.LTGRAY);
		blackPlayerValue.setGravity(Gravity.RIGHT);
		blackPlayerValue.setTextSize(this.textSize);
		this.addView(blackPlayerValue, new AbsoluteLayout.LayoutParams(
				(int)(50 * scale), this.rowHeight, (int)(250 * scale), row * this.rowHeight + (int)(0 * scale)));
		
		// Black occupies row 0, white row 1, result row 2, date row 3, game type row 4 and method
		// row 5.
		row++;
		
		whitePlayerLabel = new TextView(context);
		whitePlayerLabel.setTextColor(Color.LTGRAY);
		whitePlayerLabel.setGravity(Gravity.LEFT);
		whitePlayerLabel.setTextSize(this.textSize);
		this.addView(whitePlayerLabel, new AbsoluteLayout.LayoutParams(
				(int)(300 * scale), this.rowHeight, 0, row * this.rowHeight + (int)(0 * scale)));
		
		whitePlayerValue = new TextView(context);
		whitePlayerValue.setTextColor(Color.LTGRAY);
		whitePlayerValue.setGravity(Gravity.RIGHT);
		whitePlayerValue.setTextSize(this.textSize);
		this.addView(whitePlayerValue, new AbsoluteLayout.LayoutParams(
				(int)(50 * scale), this.rowHeight, (int)(250 * scale), row * this.rowHeight + (int)(0 * scale)));
		
		row++;
		
		resultLabel = new TextView(context);
		resultLabel.setTextColor(Color.LTGRAY);
		resultLabel.setGravity(Gravity.LEFT);
		resultLabel.setTextSize(this.textSize);
		this.addView(resultLabel, new AbsoluteLayout.LayoutParams(
				(int)(300 * scale), this.rowHeight, 0, row * this.rowHeight + (int)(0 * scale)));

		row++;
		
		dateLabel = new TextView(context);
		dateLabel.setTextColor(Color.LTGRAY);
		dateLabel.setGravity(Gravity.LEFT);
		dateLabel.setTextSize(this.textSize);
		this.addView(dateLabel, new AbsoluteLayout.LayoutParams(
				(int)(300 * scale), this.rowHeight, 0, row * this.rowHeight + (int)(0 * scale)));

		row++;
		
		gameTypeLabel = new TextView(context);
		gameTypeLabel.setTextColor(Color.LTGRAY);
		gameTypeLabel.setGravity(Gravity.LEFT);
		gameTypeLabel.setTextSize(this.textSize);
		// Unlike the other rows, this one fills the parent's width and takes its height from its
		// text. The method row below stays at a fixed offset whatever this height turns out to be.
		this.addView(gameTypeLabel, new AbsoluteLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, row * this.rowHeight + (int)(0 * scale)));

		row++;
		
		methodLabel = new TextView(context);
		methodLabel.setTextColor(Color.LTGRAY);
		methodLabel.setGravity(Gravity.LEFT);
		methodLabel.setTextSize(this.textSize);
		this.addView(methodLabel, new AbsoluteLayout.LayoutParams(
				(int)(300 * scale), this.rowHeight, 0, row * this.rowHeight + (int)(0 * scale)));

	}
	
	/**
	 * The black row shows the caption, " : " and the name. The rank goes into the separate
	 * right-aligned view.
	 */
	public final void setBlackPlayer(String str) {
		blackPlayerLabel.setText("흑" + " : " +	str);
	}
	
	/**
	 * Rank text is set as given, with no caption.
	 */
	public final void setBlackRank(String str) {
		blackPlayerValue.setText(str);
	}	

	public final void setWhitePlayer(String str) {
		whitePlayerLabel.setText("백" + " : " +	str);
	}

	public final void setWhiteRank(String str) {
		whitePlayerValue.setText(str);
	}	

	/**
	 * Writes to the bottom row (row 5), although this setter is declared before the result and
	 * date setters.
	 */
	public final void setMethod(String str) {
		methodLabel.setText("방식" + " : " +	str);
	}	

	public final void setResult(String str) {
		resultLabel.setText("결과" + " : " +	str);
	}

	public final void setDate(String str) {
		dateLabel.setText("날짜" + " : " +	str);
	}
	
	public final void setGameType(String str) {
		gameTypeLabel.setText("기전" + " : " +	str);
	}

}
