package com.weltedor.powerbadukhd;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.go.GameConfig;

/**
 * The Class MessageView.
 */
public final class MessageView extends LinearLayout {

	/** The info label. */
	public TextView label;

	/** The scale. */
	double scale = GameConfig.scale;

	/** The text size. */
	public int textSize = (int) (15.0 * scale);

	/** The margin. */
	int margin = (int) (30.0 * scale);

	/**
	 * Instantiates a new message view.
	 *
	 * @param context the context
	 */
	public MessageView(Context context) {
		super(context);

		DisplayMetrics metrics = getResources().getDisplayMetrics();

		// The font size is scaled against 240 dpi using integer math. With scale 1.0 and
		// densityDpi 480, 15 * 240 / 480 = 7, truncated from 7.5. At 240 dpi the size stays
		// unchanged.
		textSize = textSize * 240 / metrics.densityDpi;

		label = new TextView(context);

		label.setBackgroundColor(Color.TRANSPARENT);

		label.setVerticalScrollBarEnabled(true);

		label.setTextColor(Color.LTGRAY);

		label.setTextSize(textSize);

		// The label is a fixed 300 * scale pixels wide, and its height follows the text.
		this.addView(label, new AbsoluteLayout.LayoutParams((int) (300.0 * scale), LayoutParams.WRAP_CONTENT, 0, 0));

	}

	/**
	 * Sets the message.
	 *
	 * @param msg the new message
	 */
	public final void setMessage(String msg) {

		label.setText(msg);

	}

}
