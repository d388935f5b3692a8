/*
 * Wraps a single transparent, light-gray TextView in a LinearLayout, with setMessage replacing its
 * text.
 */
package com.weltedor.powerbaduk;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextPanel extends LinearLayout {
   public int textSize = 15;

   public TextView textView;

   public TextPanel(Context context) {
      super(context);

      DisplayMetrics metrics = getResources().getDisplayMetrics();
      // Integer math scales the base 15 inversely with density: 240 dpi keeps 15, 480 dpi gives 7
      // and 160 dpi gives 22.
      textSize = textSize * 240 / metrics.densityDpi;

      textView = new TextView(context);
      textView.setBackgroundColor(Color.TRANSPARENT);
      textView.setVerticalScrollBarEnabled(true);
      textView.setTextColor(Color.LTGRAY);

      textView.setTextSize(textSize);
      // The width is a fixed 300 pixels, not scaled by density, while the height wraps the text.
      this.addView(textView, new AbsoluteLayout.LayoutParams(300, AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0, 0));
   }

   public final void setMessage(String message) {
      textView.setText(message);
   }

}
