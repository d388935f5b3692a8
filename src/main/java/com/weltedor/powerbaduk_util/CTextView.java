/*
 * Text view that draws its own wrapped lines. layoutText splits the text at newlines, breaks each
 * piece to the width inside the padding and stores the pieces. onMeasure uses the result as the
 * height when none is given, and onDraw paints the stored lines one line height apart.
 * onSizeChanged and onTextChanged redo the wrap so the stored lines follow the current width and
 * text.
 */
package com.weltedor.powerbaduk_util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CTextView extends TextView {
    private int availableWidth;
    private Paint paint;
    private List lines;

    public CTextView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        availableWidth = 0;
        lines = new ArrayList();
    }

    // Wraps the text into lines that fit the width and returns the height needed
    private int layoutText(String s, int i, int j) {
        paint = getPaint();
        paint.setColor(getTextColors().getDefaultColor());
        paint.setTextSize(getTextSize());
        // With a width of 0 or less nothing is wrapped, and the stored lines from the last layout
        // stay.
        if (i > 0) {
            availableWidth = (i - getPaddingLeft()) - getPaddingRight();
            lines.clear();
            String args[] = s.split("\n");
            int k = j;
            for (int l = 0; l < args.length; l++) {
                // An empty piece becomes one space so that a blank line still yields one stored
                // line and one line of height. breakText on an empty string returns 0, which would
                // drop the line.
                if (args[l].length() == 0)
                    args[l] = " ";
                int i1;
                do {
                    i1 = paint.breakText(args[l], true, availableWidth, null);
                    if (i1 > 0) {
                        lines.add(args[l].substring(0, i1));
                        args[l] = args[l].substring(i1);
                        // Height is added only when the caller passed 0; any other j is returned
                        // unchanged. Example: three wrapped lines of height 20 with j 0 give k 60,
                        // before padding.
                        if (j == 0)
                            k += getLineHeight();
                    }
                } while (i1 > 0);
            }

            j = k;
        }
        return j + getPaddingTop() + getPaddingBottom();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float f = getPaddingTop() + getLineHeight();
        for (Iterator iterator = lines.iterator(); iterator.hasNext(); f = (float) getLineHeight() + f) {
            String s = (String) iterator.next();
            canvas.drawText(s, getPaddingLeft(), f, paint);
        }

    }

    @Override
    protected void onMeasure(int i, int j) {
        super.onMeasure(i, j);
        int k = android.view.View.MeasureSpec.getSize(i);
        int l = android.view.View.MeasureSpec.getSize(j);
        j = layoutText(getText().toString(), k, l);
        // When the height spec carries size 0, the wrapped height from layoutText is used instead.
        if (l == 0)
            l = j;
        setMeasuredDimension(k, l);
    }

    @Override
    protected void onSizeChanged(int i, int j, int k, int l) {
        if (i != k)
            layoutText(getText().toString(), i, j);
    }

    @Override
    protected void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        layoutText(charsequence.toString(), getWidth(), getHeight());
    }
}
