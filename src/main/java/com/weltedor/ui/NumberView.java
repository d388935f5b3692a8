/*
 * Draws a non-negative integer as a row of digit images that are loaded and scaled at
 * construction. setValue turns negative input into 0 and requests a redraw. onDraw draws
 * digitCount digits left to right, each digitWidth by digitHeight. The number is padded with
 * leading zeros, and only its lowest digitCount digits are shown.
 */
package com.weltedor.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.weltedor.config.AppConstants;
import com.weltedor.powerbadukbd.DrawableIds;

public final class NumberView extends View
{
	public NumberView(Context context)
	{
		super(context);
		setBackgroundColor(Color.TRANSPARENT);
		resources = getResources();

		digitDrawables[0] = BitmapLoader.decodeScaledDrawable(resources,
				DrawableIds.digit0);
		digitDrawables[1] = BitmapLoader.decodeScaledDrawable(resources,
				DrawableIds.digit1);
		digitDrawables[2] = BitmapLoader.decodeScaledDrawable(resources,
				DrawableIds.digit2);
		digitDrawables[3] = BitmapLoader.decodeScaledDrawable(resources,
				DrawableIds.digit3);
		digitDrawables[4] = BitmapLoader.decodeScaledDrawable(resources,
				DrawableIds.digit4);
		digitDrawables[5] = BitmapLoader.decodeScaledDrawable(resources,
				DrawableIds.digit5);
		digitDrawables[6] = BitmapLoader.decodeScaledDrawable(resources,
				DrawableIds.digit6);
		digitDrawables[7] = BitmapLoader.decodeScaledDrawable(resources,
				DrawableIds.digit7);
		digitDrawables[8] = BitmapLoader.decodeScaledDrawable(resources,
				DrawableIds.digit8);
		digitDrawables[9] = BitmapLoader.decodeScaledDrawable(resources,
				DrawableIds.digit9);
	}
	
	public final void setValue(int _value)
	{
		// Zero and negative input both store 0.
		if (_value <= 0) 
			value = 0;
		else
			value = _value;
		
		invalidate();
	}

	@Override
	public final void onDraw(Canvas canvas)
	{
		if (digitCount > 0)
		{
			long pattern = 1;
			int maxCount = (int) (digitCount - 1);
			long number = value;
			// L counts down from the highest place and j counts slots up from the left; for
			// example 123 with digitCount 2 draws 2 then 3, and 7 with digitCount 3 draws 0, 0, 7.
			for (int L = maxCount, j = 0; L >= 0; L--, j++)
			{
				pattern = 1;
				// Builds pattern as 10 to the power L, redone for each digit.
				for (int i = 0; i < L; i++)
				{
					pattern *= 10;
				}
				if (number < 1)
				{
					number = 0;
				}
				// The % 10 keeps the index within 0 to 9 even when higher digits are still in
				// number.
				int digit = (int) (number / pattern) % 10;
				if (digitDrawables[digit] != null)
				{
					digitDrawables[digit].setBounds(digitWidth * j, 0,
							digitWidth * j + digitWidth, digitHeight);
					digitDrawables[digit].draw(canvas);
				}
				// Removing the drawn digit's value leaves only the lower places for the next pass.
				number -= digit * pattern;
			}
		}
	}

	public Drawable[] digitDrawables = new Drawable[10];
	Resources resources;

	/**
	 * Sizes scale with AppConstants.version, and digitCount starts at 1, so only the last digit
	 * shows until it is raised.
	 */
	public int value = 0, digitCount = 1, digitWidth = (int)(40.0 * AppConstants.version), 
		digitHeight = (int)(60.0 * AppConstants.version);
}
