/*
 * Shows a non-negative number as a row of digit images. The constructor loads ten scaled digit
 * drawables. setValue clamps the number and requests a redraw, and onDraw lays out digitCount
 * digits left to right, each digitWidth wide.
 */
package com.weltedor.ui3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.weltedor.board3.Constants;
import com.weltedor.powerbadukwd.DrawableIds;

public final class CounterView extends View
{
	public CounterView(Context context)
	{
		super(context);

		digitCount = 1;
		value = 0;
		digitWidth = (int)(40.0 * Constants.defaultScale);
		digitHeight = (int)(60.0 * Constants.defaultScale);

		digits = new Drawable[10];
		setBackgroundColor(Color.TRANSPARENT);

		resources = getResources();

		digits[0] = BitmapUtils.loadScaledDrawable(resources, DrawableIds.d0);
		digits[1] = BitmapUtils.loadScaledDrawable(resources, DrawableIds.d1);
		digits[2] = BitmapUtils.loadScaledDrawable(resources, DrawableIds.d2);
		digits[3] = BitmapUtils.loadScaledDrawable(resources, DrawableIds.d3);
		digits[4] = BitmapUtils.loadScaledDrawable(resources, DrawableIds.d4);
		digits[5] = BitmapUtils.loadScaledDrawable(resources, DrawableIds.d5);
		digits[6] = BitmapUtils.loadScaledDrawable(resources, DrawableIds.d6);
		digits[7] = BitmapUtils.loadScaledDrawable(resources, DrawableIds.d7);
		digits[8] = BitmapUtils.loadScaledDrawable(resources, DrawableIds.d8);
		digits[9] = BitmapUtils.loadScaledDrawable(resources, DrawableIds.d9);
	}

	public final void setValue(int newValue)
	{
		// Negative input and zero both store 0, so onDraw never gets a negative value.
		if (newValue <= 0)
		{
			value = 0;
		}
		else
		{
			value = newValue;
		}

		invalidate();
	}

	public final void onDraw(Canvas canvas)
	{
		if (digitCount > 0)
		{
			long numberToPrint = value;
			int positionIndex = digitCount - 1;
			int digitOrdinal = 0;
			long divisor = 0;
			int currentDigit = 0;

			while (positionIndex >= 0)
			{
				// divisor becomes 10 raised to positionIndex, so the leftmost digit uses the
				// largest power.
				divisor = 1;

				for (int i = 0; i < positionIndex; i++)
				{
					divisor *= 10;
				}

				if (numberToPrint < 1)
				{
					numberToPrint = 0;
				}
				
				// The %10 keeps a single digit even when value has more digits than digitCount:
				// with three digits, 1234 draws 2, 3, 4 and 42 draws 0, 4, 2.
				currentDigit = (int) ((numberToPrint / divisor) % 10);

				if (digits[currentDigit] != null)
				{
					// Digit n of the row spans x from n*digitWidth to (n+1)*digitWidth.
					digits[currentDigit].setBounds(digitOrdinal * digitWidth, 0, (digitOrdinal * digitWidth) + digitWidth, digitHeight);
					digits[currentDigit].draw(canvas);
				}

				positionIndex--;
				digitOrdinal++;

				numberToPrint = numberToPrint - (currentDigit * divisor);
			}
		}
	}

	public Drawable[] digits;

	Resources resources;

	public int digitCount;
	public int value;
	public int digitWidth;
	public int digitHeight;
}
