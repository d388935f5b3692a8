/*
 * Provides a LinearLayout holding one light-gray TextView with a transparent background, whose
 * text setMessage replaces. Sizes scale by Config.version, used here as a density factor. The text
 * view is 300 times that factor wide.
 */
package com.weltedor.powerbadukld;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.board2.Config;

public final class MessageView extends LinearLayout {
	public double density = Config.version;
	/**
	 * The starting value is 15 times density, truncated; the constructor rescales it by the screen
	 * dpi.
	 */
	public int textSize = (int) (15 * density);
	int padding = (int) (30 * density);
	public TextView textView;

	public MessageView(Context context) {
		super(context);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Integer arithmetic: with density 1 and densityDpi 480, this gives 15 * 240 / 480 = 7,
		// with the fraction dropped.
		textSize = textSize * 240 / metrics.densityDpi;

		textView = new TextView(context);
		textView.setBackgroundColor(0);
		textView.setVerticalScrollBarEnabled(true);
		textView.setTextColor(Color.LTGRAY);
		textView.setTextSize(textSize);
		addView(textView, new AbsoluteLayout.LayoutParams(
				(int) (300 * density), LayoutParams.WRAP_CONTENT, 0, 0));
	}

	public final void setMessage(String msg) {
		textView.setText(msg);
	}
}
