/*
 * Horizontal layout holding one transparent, light-grey, vertically scrollable text view; setText
 * replaces its text.
 */
package com.weltedor.powerbadukwd;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.board3.Constants;

public final class MessageView2 extends LinearLayout {

    public MessageView2(Context context) {
        super(context);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Field initializers have already run, so the scaled size gets multiplied by 240 and
        // divided by the density with integer division; for example, 15 on a 480 dpi screen
        // becomes 7.
        textSize = textSize*240/dm.densityDpi;

        textView = new TextView(context);
        textView.setBackgroundColor(Color.TRANSPARENT);
        textView.setVerticalScrollBarEnabled(true);
        textView.setTextColor(Color.LTGRAY);
        textView.setTextSize(textSize);

        // The child's width is 300 times scale, its height wraps its content, and it sits at x and
        // y of 0.
        addView(textView, new AbsoluteLayout.LayoutParams((int)(300*scale),	ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0));
    }

    public final void setText(String text)
    {
    	textView.setText(text);
    }
    
    double scale = Constants.defaultScale;
    public TextView textView;
    int margin = (int)(30 * scale);
	public int textSize = (int)(15 * scale);
}
