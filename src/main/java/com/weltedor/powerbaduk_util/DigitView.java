/*
 * Shows a non-negative integer as a row of digit images. setValue clamps the value to zero and
 * asks for a redraw. onDraw draws digitCount images side by side, each digitWidth by digitHeight,
 * and picks each digit by dividing by a power of ten.
 */
package com.weltedor.powerbaduk_util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.weltedor.powerbaduk.DrawableIds;

public final class DigitView extends View
{
    public Drawable digitDrawables[];
    public int digitCount;
    public int digitHeight;
    public int digitWidth;
    Resources resources;
    public int value;

    public DigitView(Context context)
    {
        super(context);
        digitDrawables = new Drawable[10];
        digitCount = 1;
        value = 0;
        digitWidth = 40;
        digitHeight = 60;
        setBackgroundColor(0);
        resources = getResources();
        digitDrawables[0] = resources.getDrawable(DrawableIds.digit0);
        digitDrawables[1] = resources.getDrawable(DrawableIds.digit1);
        digitDrawables[2] = resources.getDrawable(DrawableIds.digit2);
        digitDrawables[3] = resources.getDrawable(DrawableIds.digit3);
        digitDrawables[4] = resources.getDrawable(DrawableIds.digit4);
        digitDrawables[5] = resources.getDrawable(DrawableIds.digit5);
        digitDrawables[6] = resources.getDrawable(DrawableIds.digit6);
        digitDrawables[7] = resources.getDrawable(DrawableIds.digit7);
        digitDrawables[8] = resources.getDrawable(DrawableIds.digit8);
        digitDrawables[9] = resources.getDrawable(DrawableIds.digit9);
    }

    public final void setValue(int i)
    {
        if(i <= 0)
            value = 0;
        else
            value = i;
        invalidate();
    }

    // Draws the value as digitCount digits, most significant first
    @Override
    public final void onDraw(Canvas canvas)
    {
        if(digitCount > 0)
        {
            long l = value;
            int i = digitCount - 1;
            int j = 0;
            while(i >= 0) 
            {
                long l1 = 1L;
                for(int i1 = 0; i1 < i; i1++)
                    l1 *= 10L;

                // Only a negative value written straight to the public field reaches this branch.
                // The subtraction below never makes l negative, and without this a negative digit
                // index would occur.
                if(l < 1L)
                    l = 0L;
                // Example: value 347 with digitCount 4 draws 0, 3, 4, 7. Upper digits beyond
                // digitCount are dropped by % 10, so 12345 with digitCount 3 draws 3, 4, 5.
                int k = (int)(l / l1) % 10;
                if(digitDrawables[k] != null)
                {
                    // Digit j from the left starts at x = digitWidth * j. With the default width
                    // of 40, the third digit spans 80 to 120.
                    digitDrawables[k].setBounds(digitWidth * j, 0, digitWidth * j + digitWidth, digitHeight);
                    digitDrawables[k].draw(canvas);
                }
                i--;
                j++;
                l -= (long)k * l1;
            }
        }
    }
}
