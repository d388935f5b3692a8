/*
 * Linear layout that wraps one transparent, light-gray TextView, sized from a shared scale factor,
 * whose text is replaced through setMessage.
 */
package com.weltedor.powerbadukbd;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.config.AppConstants;

public final class MessageLayout extends LinearLayout {

   /**
    * Base factor from AppConstants.version; the text size and the view width are both multiplied
    * by it.
    */
   double scale = AppConstants.version;
   public int textSize = (int)(15.0 * scale);

   int margin  = (int)(30.0 * scale);

   public TextView textView;


   public MessageLayout(Context context) {
	 super(context);

	 DisplayMetrics dm = getResources().getDisplayMetrics();
     // Rescales against screen density with integer math: at scale 1.0 and densityDpi 480, 15 *
     // 240 / 480 gives 7.
     textSize = (textSize * 240) / dm.densityDpi;

	 textView = new TextView(context);
	 textView.setBackgroundColor(Color.TRANSPARENT);
	 textView.setVerticalScrollBarEnabled(true);
	 textView.setTextColor(Color.LTGRAY);
	 textView.setTextSize(textSize);
	 // Width is 300 times the scale, and the height wraps the text.
	 AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams((int)(300.0 * scale), AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0, 0);
	 addView(textView, params);
   }

   public final void setMessage(String text) {
	 textView.setText(text);
   }

}
