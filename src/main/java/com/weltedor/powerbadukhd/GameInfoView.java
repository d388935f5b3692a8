/*
 * Header panel that shows one game's details in fixed rows: each player's name with a
 * right-aligned value beside it, then result, date, game type and rule. Positions come from
 * GameConfig.scale and a row height of 30 scaled units. Each setter writes a labelled string into
 * its own TextView, so callers pass only the raw value.
 */
package com.weltedor.powerbadukhd;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import com.weltedor.go.GameConfig;

/**
 * 헤더뷰
 */
public final class GameInfoView extends AbsoluteLayout {
	double scale = GameConfig.scale;
	/**
	 * Row height in pixels. With scale 1.5 it is (int)45, so row n starts at y = 45n.
	 */
	int rowHeight = (int) (30 * scale);
	/**
	 * Font size given to every TextView, worked out once in the constructor.
	 */
	public int textSize;
	
	TextView blackNameView;
	TextView blackValueView;
	TextView whiteNameView;
	TextView whiteValueView;
	TextView resultView;
	TextView dateView;
	TextView gameTypeView;
	TextView ruleView;
	
	public GameInfoView(Context context) {
		super(context);
		setPadding(0, 0, 0, 0);
		textSize = (int) (15 * scale);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Scales the size against 240 dpi using integer arithmetic. At scale 1.0 and 480 dpi, 15 *
		// 240 / 480 gives 7; at 160 dpi it gives 22, because 22.5 is truncated.
		textSize = textSize * 240 / metrics.densityDpi;
		
		blackNameView = new TextView(context);
		blackNameView.setTextColor(Color.LTGRAY);
		blackNameView.setGravity(Gravity.LEFT);
		blackNameView.setTextSize(textSize);
		LayoutParams params = new LayoutParams((int)(300 * scale), rowHeight, 0, 0 * rowHeight + 0);
		addView(blackNameView, params);

		blackValueView = new TextView(context);
		blackValueView.setTextColor(Color.LTGRAY);
		blackValueView.setGravity(Gravity.RIGHT);
		blackValueView.setTextSize(textSize);
		// The value column starts at 250 scaled units and is 50 wide. It therefore overlaps the
		// last 50 units of the 300-wide name view in the same row and right-aligns inside that
		// span.
		params = new LayoutParams((int)(50 * scale), rowHeight, (int)(250 * scale), 0 * rowHeight + 0);
		addView(blackValueView, params);

		whiteNameView = new TextView(context);
		whiteNameView.setTextColor(Color.LTGRAY);
		whiteNameView.setGravity(Gravity.LEFT);
		whiteNameView.setTextSize(textSize);
		params = new LayoutParams((int)(300 * scale), rowHeight, 0, 1 * rowHeight + 0);
		addView(whiteNameView, params);

		whiteValueView = new TextView(context);
		whiteValueView.setTextColor(Color.LTGRAY);
		whiteValueView.setGravity(Gravity.RIGHT);
		whiteValueView.setTextSize(textSize);
		params = new LayoutParams((int)(50 * scale), rowHeight, (int)(250 * scale), 1 * rowHeight + 0);
		addView(whiteValueView, params);

		resultView = new TextView(context);
		resultView.setTextColor(Color.LTGRAY);
		resultView.setGravity(Gravity.LEFT);
		resultView.setTextSize(textSize);
		params = new LayoutParams((int)(300 * scale), rowHeight, 0, 2 * rowHeight + 0);
		addView(resultView, params);

		dateView = new TextView(context);
		dateView.setTextColor(Color.LTGRAY);
		dateView.setGravity(Gravity.LEFT);
		dateView.setTextSize(textSize);
		params = new LayoutParams((int)(300 * scale), rowHeight, 0, 3 * rowHeight + 0);
		addView(dateView, params);

		gameTypeView = new TextView(context);
		gameTypeView.setTextColor(Color.LTGRAY);
		gameTypeView.setGravity(Gravity.LEFT);
		gameTypeView.setTextSize(textSize);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so this row fills the width and its height
		// follows the text rather than being held to one row height.
		params = new LayoutParams(-1, -2, 0, 4 * rowHeight + 0);
		addView(gameTypeView, params);

		ruleView = new TextView(context);
		ruleView.setTextColor(Color.LTGRAY);
		ruleView.setGravity(Gravity.LEFT);
		ruleView.setTextSize(textSize);
		params = new LayoutParams((int)(300 * scale), rowHeight, 0, 5 * rowHeight + 0);
		addView(ruleView, params);
	}
	
	public final void setBlackName(String str) {
		blackNameView.setText("흑 : " + str);
	}

	public final void setBlackValue(String str) {
		blackValueView.setText(str);
	}

	public final void setWhiteName(String str) {
		whiteNameView.setText("백 : " + str);
	}

	public final void setWhiteValue(String str) {
		whiteValueView.setText(str);
	}

	public final void setRule(String str) {
		ruleView.setText("방식 : " + str);
	}

	public final void setResult(String str) {
		resultView.setText("결과 : " + str);
	}

	public final void setDate(String str) {
		dateView.setText("날짜 : " + str);
	}


	public final void setGameType(String str) {
		gameTypeView.setText("기전 : " + str);
	}

}
