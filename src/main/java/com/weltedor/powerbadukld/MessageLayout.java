/*
 * A layout that holds a single TextView for message text, sized from a scale factor and the screen
 * density. setMessage replaces the shown text.
 */
package com.weltedor.powerbadukld;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.board2.Config;

public final class MessageLayout extends LinearLayout {
	/**
	 * Scale factor read from Config.version. Every size below is multiplied by it.
	 */
	public double scale	= Config.version;
	   
	public TextView textView;
	/**
	 * Field initializers run in order, so scale is already set when these are computed.
	 */
	public int textSize =(int)(15 * scale);
	int padding = (int)(30 * scale);

	public MessageLayout(Context context) {
		super(context);
		setPadding(0, 0, 0, 0);
      
		DisplayMetrics localDisplayMetrics = getResources().getDisplayMetrics();
		// Adjust the text size relative to a 240 dpi baseline
		this.textSize = (this.textSize * 240 / localDisplayMetrics.densityDpi);
		// Example: scale 1 gives 15, and at 480 dpi 15 * 240 / 480 = 7 because integer division
		// truncates. At 120 dpi the result is 30.
		this.textView = new TextView(context);	
		this.textView.setBackgroundColor(0);
		this.textView.setVerticalScrollBarEnabled(true);
			
		this.textView.setTextColor(-3355444);
		this.textView.setTextSize(this.textSize);
		
		// Fixed width of 300 times scale, with the height wrapping the text.
		addView(this.textView, new AbsoluteLayout.LayoutParams((int)(300*scale), LayoutParams.WRAP_CONTENT, 0, 0));
	}
	
	public final void setMessage(String message) {
		this.textView.setText(message);
	}

}
