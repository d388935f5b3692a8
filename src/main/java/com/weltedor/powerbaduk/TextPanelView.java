/*
 * Horizontal panel that holds a single transparent, light-gray TextView whose text size is scaled
 * from the screen density; showMessage replaces the shown text.
 */
package com.weltedor.powerbaduk;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextPanelView extends LinearLayout {

	public int textSize = 15;
	int textPadding = 30;
	public TextView textView;

	public TextPanelView( Context context ) {
		super( context );
		
		setPadding( 0, 0, 0, 0 );
		final DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
		final int densityDpi = displayMetrics.densityDpi; 
	    // Integer math scales inversely with density: at 240 dpi the size stays 15, at 480 dpi it
	    // is 15*240/480 = 7, and at 160 dpi 3600/160 truncates to 22.
	    textSize = textSize * 240 / densityDpi;

		textView = new TextView( context );
		textView.setBackgroundColor( 0x00000000 );
		textView.setVerticalScrollBarEnabled( true );
		textView.setTextColor( Color.LTGRAY );
		textView.setTextSize( textSize );

		// Fixes the text view at 300 pixels wide, with its height following its content.
		AbsoluteLayout.LayoutParams textParam = new AbsoluteLayout.LayoutParams( 300, LayoutParams.WRAP_CONTENT, 0, 0 );
		addView( textView, textParam );
    }

	public final void showMessage( final String str ) {
		textView.setText(str);
	}
	
  }
