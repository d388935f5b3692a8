/*
 * Builds a fixed-position panel of light-gray text rows for game details: the black and white
 * players, each with a right-aligned value beside it, then the result, date, match and method
 * rows. Row positions and widths are multiplied by the scale read from AppConstants.version, and
 * the text size is also rescaled by screen density. Each setter replaces the text of one row, and
 * most of them prepend a fixed label prefix to the caller's text.
 */
package com.weltedor.powerbadukbd;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import com.weltedor.config.AppConstants;

public final class InfoPanel extends AbsoluteLayout {

    TextView   blackLabel;
    TextView   blackValue;
    TextView   whiteLabel;
    TextView   whiteValue;
    TextView   methodLabel;
    TextView   resultLabel;
    TextView   dateLabel;
    TextView   matchLabel;

    double scale;
    int    rowHeight;
    public int    textSize;
    
    public InfoPanel(Context context) {
        super(context);
        
        // Every size and position below is multiplied by this scale; with a scale of 1.5,
        // rowHeight becomes 45 and textSize becomes 22 before the density step.
        scale = AppConstants.version;
        
        rowHeight = (int) (30 * scale);
        textSize = (int) (15 * scale); 
        
        setPadding(0, 0, 0, 0);
        
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Integer rescale by 240 / densityDpi, multiplying first: a textSize of 15 becomes 7 at
        // 480 dpi and stays 15 at 240 dpi.
        textSize = (textSize * 240) / metrics.densityDpi;

        blackLabel = new TextView(context);
        blackLabel.setTextColor(Color.LTGRAY);
        blackLabel.setGravity(Gravity.LEFT);
        blackLabel.setTextSize(textSize);
        // Row n sits at y = rowHeight * n, and each label spans 300 scaled pixels starting from x
        // = 0.
        addView(blackLabel, new AbsoluteLayout.LayoutParams((int)(300*scale),
                rowHeight, 0, rowHeight * 0 + 0));

        blackValue = new TextView(context);
        blackValue.setTextColor(Color.LTGRAY);
        blackValue.setGravity(Gravity.RIGHT);
        blackValue.setTextSize(textSize);
        // The value box covers x 250 to 300, the right end of the label's span on the same row,
        // and right gravity keeps short values flush against that edge.
        addView(blackValue, new AbsoluteLayout.LayoutParams((int)(50*scale),
                rowHeight, (int)(250*scale), rowHeight * 0 + 0));

        whiteLabel = new TextView(context);
        whiteLabel.setTextColor(Color.LTGRAY);
        whiteLabel.setGravity(Gravity.LEFT);
        whiteLabel.setTextSize(textSize);
        addView(whiteLabel, new AbsoluteLayout.LayoutParams((int)(300*scale),
                rowHeight, 0, rowHeight * 1 + 0));

        whiteValue = new TextView(context);
        whiteValue.setTextColor(Color.LTGRAY);
        whiteValue.setGravity(Gravity.RIGHT);
        whiteValue.setTextSize(textSize);
        addView(whiteValue, new AbsoluteLayout.LayoutParams((int)(50*scale),
                rowHeight, (int)(250*scale), rowHeight * 1 + 0));

        resultLabel = new TextView(context);
        resultLabel.setTextColor(Color.LTGRAY);
        resultLabel.setGravity(Gravity.LEFT);
        resultLabel.setTextSize(textSize);
        addView(resultLabel, new AbsoluteLayout.LayoutParams((int)(300*scale),
                rowHeight, 0, rowHeight * 2 + 0));

        dateLabel = new TextView(context);
        dateLabel.setTextColor(Color.LTGRAY);
        dateLabel.setGravity(Gravity.LEFT);
        dateLabel.setTextSize(textSize);
        addView(dateLabel, new AbsoluteLayout.LayoutParams((int)(300*scale),
                rowHeight, 0, rowHeight * 3 + 0));

        matchLabel = new TextView(context);
        matchLabel.setTextColor(Color.LTGRAY);
        matchLabel.setGravity(Gravity.LEFT);
        matchLabel.setTextSize(textSize);
        // Only the match row fills the parent's width and takes its text's height, instead of a
        // fixed 300 by rowHeight box.
        addView(matchLabel, new AbsoluteLayout.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT, 0, rowHeight * 4 + 0));

        methodLabel = new TextView(context);
        methodLabel.setTextColor(Color.LTGRAY);
        methodLabel.setGravity(Gravity.LEFT);
        methodLabel.setTextSize(textSize);
        addView(methodLabel, new AbsoluteLayout.LayoutParams((int)(300*scale),
                rowHeight, 0, rowHeight * 5 + 0));
    }

    public final void setBlack(String text) {
        // Label setters append the argument after a fixed prefix and " : ", so a null argument
        // shows as the text null through string concatenation.
        blackLabel.setText("\ud751 : " + text);
    }

    public final void setBlackValue(String text) {
        // Value setters show the argument without any prefix.
        blackValue.setText(text);
    }

    public final void setWhite(String text) {
        whiteLabel.setText("\ubc31 : " + text);
    }

    public final void setWhiteValue(String text) {
        whiteValue.setText(text);
    }

    public final void setMethod(String text) {
        methodLabel.setText("\ubc29\uc2dd : " + text);
    }

    public final void setResult(String text) {
        resultLabel.setText("\uacb0\uacfc : " + text);
    }

    public final void setDate(String text) {
        dateLabel.setText("\ub0a0\uc9dc : " + text);
    }

    public final void setMatch(String text) {
        matchLabel.setText("\uae30\uc804 : " + text);
    }
}
