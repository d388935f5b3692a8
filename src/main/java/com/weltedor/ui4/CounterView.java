/*
 * Draws a non-negative integer as a row of digit images, each decoded and scaled from app
 * resources. setValue stores the value, clamping negatives to zero, and requests a redraw. onDraw
 * splits the value into digitCount decimal digits and draws them left to right, each in its own
 * digitWidth by digitHeight cell.
 */
package com.weltedor.ui4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.weltedor.go.GameConfig;
import com.weltedor.powerbadukhd.AppIcons;

public final class CounterView extends View
{
	public Drawable[] digits = new Drawable[10];

	public int digitCount;
	public int value;
	public int digitWidth;
	public int digitHeight;

	Resources resources;

	public CounterView(Context context)
	{
		super(context);
		
		// digitCount fixes how many digits are drawn. Value 7 with 3 digits shows "007", and value
		// 123 with 2 digits shows "23" because leading digits are dropped.
		digitCount = 1;		
		value = 0;		
		// Cell sizes start from a 40x60 base and are scaled by GameConfig.scale, truncated to int.
		digitWidth = (int) (40.0 * GameConfig.scale);
		digitHeight = (int) (60.0 * GameConfig.scale);

		setBackgroundColor(Color.TRANSPARENT);
		resources = getResources();		

		digits[0] = BitmapUtil.decodeScaledDrawable(resources, AppIcons.digit0);
		digits[1] = BitmapUtil.decodeScaledDrawable(resources, AppIcons.digit1);
		digits[2] = BitmapUtil.decodeScaledDrawable(resources, AppIcons.digit2);
		digits[3] = BitmapUtil.decodeScaledDrawable(resources, AppIcons.digit3);
		digits[4] = BitmapUtil.decodeScaledDrawable(resources, AppIcons.digit4);
		digits[5] = BitmapUtil.decodeScaledDrawable(resources, AppIcons.digit5);
		digits[6] = BitmapUtil.decodeScaledDrawable(resources, AppIcons.digit6);
		digits[7] = BitmapUtil.decodeScaledDrawable(resources, AppIcons.digit7);
		digits[8] = BitmapUtil.decodeScaledDrawable(resources, AppIcons.digit8);
		digits[9] = BitmapUtil.decodeScaledDrawable(resources, AppIcons.digit9);
	}	
	
	public final void setValue(int _value)
	{		
		if(_value <= 0)
		{
			value = 0;
		}
		else
		{
			value = _value;
		}
		
		invalidate();
	}
	
	@Override
	public final void onDraw(Canvas canvas)
	{		
		if(digitCount > 0)
		{			
			long s1 = value;
			long s2 = 0;
			
			int s3 = digitCount - 1;
			int digit = 0;
			
			// Draw digits from the most significant one, left to right.
			for(int i = s3; i >= 0; i--)
			{
				s2 = 1;
				
				for(int j = 0; j < i; j++)
				{
					s2 *= 10;
				}
				
				if(s1 < 1)
				{
					s1 = 0;
				}
				
				// For value 123 and digitCount 3, the first pass uses s2 = 100 and gets digit 1.
				// Subtraction then leaves 23, which gives 2 and then 3.
				digit = (int)((s1 / s2) % 10);
				
				if(digits[digit] != null)
				{
					// Cell x runs from (s3 - i) * digitWidth, so the most significant digit (i =
					// s3) starts at 0.
					digits[digit].setBounds(((s3 - i) * digitWidth), 0, ((s3 - i) * digitWidth) + digitWidth, digitHeight);
					digits[digit].draw(canvas);
				}
				
				// Removing the drawn digit's weight leaves only the lower digits for the next
				// pass.
				s1 = s1 - (digit * s2);				
			}						
		}
	}	
}
