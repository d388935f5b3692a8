/*
 * Builds a horizontal LinearLayout holding one gray text view on a transparent background, sized
 * by the game's scale factor and then corrected for screen density; setMessage replaces its text.
 */
package com.weltedor.powerbadukhd;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.go.GameConfig;

public final class MessageLayout extends LinearLayout
{
    double scale;
    public TextView textView;
    public int textSize;
    int margin;

    public MessageLayout(Context context)
    {
        super(context);
        scale = GameConfig.scale;
        // 글자 크기 적용
        textSize = (int)(15D * scale);
        margin = (int)(30D * scale);

        setPadding(0, 0, 0, 0);

        // 화면 밀도에 맞춰 글자 크기를 보정한다.
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        // Example: at scale 1.0 the size is 15; on a 240 dpi screen it stays 15, on 480 dpi it
        // becomes 7 because of integer division.
        textSize = (textSize * 240) / displaymetrics.densityDpi;

        textView = new TextView(context);
        textView.setBackgroundColor(0);
        textView.setVerticalScrollBarEnabled(true);
        textView.setTextColor(0xffcccccc);
        textView.setTextSize(textSize);
        // Width is 300 times scale; -2 asks for wrap-content height.
        AbsoluteLayout.LayoutParams layoutparams = new AbsoluteLayout.LayoutParams((int)(300D * scale), -2, 0, 0);
        addView(textView, layoutparams);
    }

    public final void setMessage(String s)
    {
        textView.setText(s);
    }
}
