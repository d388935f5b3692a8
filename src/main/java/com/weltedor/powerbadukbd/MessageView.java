/*
 * A layout holding one light-grey text view whose text size and width scale by a shared factor.
 * setMessage replaces the shown text.
 */
package com.weltedor.powerbadukbd;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.weltedor.config.AppConstants;

public final class MessageView
extends LinearLayout {
    public TextView textView;
    /**
     * Shared scale factor; the text size, the spacing and the text view's width are all multiplied
     * by it.
     */
    double scale = AppConstants.version;
    public int textSize = (int)(15.0 * this.scale);
    int spacing = (int)(30.0 * this.scale);

    public MessageView(Context context) {
        super(context);
        this.setPadding(0, 0, 0, 0);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // Rescales the size by 240 over the screen density, truncating. For example, with scale 1
        // the base 15 becomes 3600/480 = 7 on a 480 dpi screen.
        this.textSize = this.textSize * 240 / displayMetrics.densityDpi;
        this.textView = new TextView(context);
        this.textView.setBackgroundColor(0);
        this.textView.setVerticalScrollBarEnabled(true);
        // -3355444 is the ARGB int 0xFFCCCCCC, an opaque light grey.
        this.textView.setTextColor(-3355444);
        this.textView.setTextSize(this.textSize);
        // The width is 300 pixels times the scale, and a height of -2 wraps the content.
        this.addView(this.textView, new AbsoluteLayout.LayoutParams((int)(300.0 * this.scale), -2, 0, 0));
    }

    public final void setMessage(String message) {
        this.textView.setText(message);
    }
}
