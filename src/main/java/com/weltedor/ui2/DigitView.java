/*
 * Draws a non-negative integer as a row of digit images. The constructor loads ten scaled
 * drawables, and setValue clamps negatives to 0 and requests a redraw. onDraw splits the value
 * into digitCount digits, most significant first, each in its own digitWidth by digitHeight cell.
 * digitCount fixes the number of cells: higher digits are dropped and missing ones show as leading
 * zeros.
 */
package com.weltedor.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.weltedor.board2.Config;
import com.weltedor.powerbadukld.DrawableIds;

public final class DigitView extends View {
	/**
	 * Cell sizes scale with Config.version; e.g. 1.5 gives 60 by 90 pixels.
	 */
	public int digitWidth = (int) (40.0 * Config.version);
	public int digitHeight = (int) (60.0 * Config.version);
	public int value = 0;
	public Drawable[] digits = new Drawable[10];
	Resources resources;
	public int digitCount = 1;

	public DigitView(Context context) {
		super(context);
		setBackgroundColor(Color.TRANSPARENT);
		this.resources = getResources();

		digits[0] = BitmapLoader.decodeScaledDrawable(resources, DrawableIds.digit0);
		digits[1] = BitmapLoader.decodeScaledDrawable(resources, DrawableIds.digit1);
		digits[2] = BitmapLoader.decodeScaledDrawable(resources, DrawableIds.digit2);
		digits[3] = BitmapLoader.decodeScaledDrawable(resources, DrawableIds.digit3);
		digits[4] = BitmapLoader.decodeScaledDrawable(resources, DrawableIds.digit4);
		digits[5] = BitmapLoader.decodeScaledDrawable(resources, DrawableIds.digit5);
		digits[6] = BitmapLoader.decodeScaledDrawable(resources, DrawableIds.digit6);
		digits[7] = BitmapLoader.decodeScaledDrawable(resources, DrawableIds.digit7);
		digits[8] = BitmapLoader.decodeScaledDrawable(resources, DrawableIds.digit8);
		digits[9] = BitmapLoader.decodeScaledDrawable(resources, DrawableIds.digit9);
	}

	public final void setValue(int newValue) {
		if (newValue <= 0) {
			this.value = 0;
		} else {
			this.value = newValue;
		}
		invalidate();
	}

	@Override
	public final void onDraw(Canvas canvas) {
		// Draws the value digit by digit, most significant first
		if (this.digitCount > 0) {
			// Trace with value 123 and digitCount 2: place 10 gives 12 % 10 = 2, remaining becomes
			// 103, then place 1 gives 3, so "23" is drawn. Value 5 with three cells draws "005".
			long remaining = this.value;
			int cell = 0;
			for (int j = this.digitCount - 1; j >= 0; j--) {
				// placeValue ends up as 10 to the power j, the place of the digit drawn next.
				long placeValue = 1L;
				for (int i = 0; i < j; i++) {
					placeValue = (placeValue * 10);
				}
				// A value below 1, which can only come from writing the public field directly,
				// draws as zeros instead of indexing digits with a negative number.
				if (remaining < 1.0) {
					remaining = 0;
				}
				int digit = (int) (remaining / placeValue) % 10;
				if (digits[digit] != null) {
					// Each digit sits in its own cell starting at cell*digitWidth.
					digits[digit].setBounds(cell * digitWidth, 0, cell * digitWidth + digitWidth, digitHeight);
					digits[digit].draw(canvas);
				}
				// Removing the drawn digit keeps later divisions working only on the lower places.
				remaining = remaining - (digit * placeValue);
				cell++;
			}
		}
	}
}
