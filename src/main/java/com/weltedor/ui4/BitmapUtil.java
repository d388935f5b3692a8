/*
 * Loads drawable resources as bitmaps. decodeBitmap decodes at full size with purgeable and
 * dithering options, while decodeScaledDrawable scales by GameConfig.scale and wraps the result in
 * a BitmapDrawable.
 */
package com.weltedor.ui4;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.weltedor.go.GameConfig;

public final class BitmapUtil
{
	public static Bitmap decodeBitmap(Resources r, int resId)
	{		
		Bitmap bitmap = null;		
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		options.inPurgeable = true;
		options.inDither = true;
				
		bitmap = BitmapFactory.decodeResource(r, resId, options);
		
		return bitmap;
	}	
	
	public static BitmapDrawable decodeScaledDrawable(Resources r, int _resId)
	{
		Bitmap bitmap = BitmapFactory.decodeResource(r, _resId);
		
		// Sizes are truncated to int: with scale 1.5, a 40x60 bitmap becomes 60x90. If the
		// resource cannot be decoded, decodeResource returns null and getWidth throws.
		return new BitmapDrawable(r, Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * GameConfig.scale), (int) (bitmap.getHeight() * GameConfig.scale), true));
	}	
}
