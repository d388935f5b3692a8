/*
 * Builds a single-line message box: a transparent TextView with light grey text, sized by display
 * density and placed in a horizontal layout.
 */
package com.weltedor.powerbadukwd;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.board3.Constants;

public final class MessageView extends LinearLayout {

	public TextView messageText;

	double density = Constants.defaultScale;
	/**
	 * This is only a starting value; the constructor rescales it from the screen's dpi.
	 */
	public int textSize = (int) ( 15 * density );
	int padding = (int) ( 30 * density );
	
	public MessageView( Context context )
	{
		super(context);

		setPadding(0, 0, 0, 0);
		
		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		// Multiplication comes before the integer division, and the result is truncated. Example:
		// density 2.0 gives 30, and on a 320 dpi screen 240 * 30 / 320 = 7200 / 320 = 22.
		textSize = ( 240 * textSize / metrics.densityDpi );
		
		messageText = new TextView(context);
		messageText.setBackgroundColor( Color.TRANSPARENT );
		messageText.setVerticalScrollBarEnabled(true);
		messageText.setTextColor(0xFFCCCCCC);
		messageText.setTextSize(textSize);
		
		// The width is fixed at 300 scaled by density, and the height wraps the text.
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams( (int) ( 300 * density ), AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0, 0);
		this.addView(messageText,params);
		
	} 	

	public final void setMessage( String msg )
	{
		messageText.setText(msg);

	}
}
