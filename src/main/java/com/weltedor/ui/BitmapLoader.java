/*
 * Decodes drawable resources into bitmaps. One method decodes at full size with purgeable,
 * dithered options. The other decodes with default options and rescales the result by
 * AppConstants.version into a BitmapDrawable.
 */
package com.weltedor.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.weltedor.config.AppConstants;

public final class BitmapLoader
{
	public static Bitmap decodeBitmap(Resources res, int id)
	{
		Bitmap bitmap;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A sample size of 1 keeps full resolution, and inPurgeable lets the system reclaim the
		// pixels when memory runs low.
		options.inSampleSize = 1;
		options.inPurgeable = true;
		options.inDither = true;
		bitmap = BitmapFactory.decodeResource(res, id, options);
		return bitmap;
	}
	
	public static BitmapDrawable decodeScaledDrawable(Resources res, int id)
	{
		BitmapDrawable drablable;
		Bitmap bitmap = BitmapFactory.decodeResource(res, id);
		// Each side is multiplied by AppConstants.version and truncated, so a 40 px side with a
		// factor of 1.5 becomes 60 px; the true flag turns on filtering.
		drablable = new BitmapDrawable(res, Bitmap.createScaledBitmap(bitmap, 
				(int)(AppConstants.version * bitmap.getWidth()), 
				(int)(AppConstants.version * bitmap.getHeight()), true));
		return drablable;
	}
}
