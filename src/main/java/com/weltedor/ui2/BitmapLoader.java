/*
 * Loads drawable resources. decodeBitmap keeps full size with purgeable and dither options, and
 * decodeScaledDrawable scales both sides by Config.version and wraps the result.
 */
package com.weltedor.ui2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.weltedor.board2.Config;

public final class BitmapLoader {
	public static Bitmap decodeBitmap(Resources resources, int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		options.inPurgeable = true;
		options.inDither = true;
		return BitmapFactory.decodeResource(resources, resId, options);
	}

	public static BitmapDrawable decodeScaledDrawable(Resources resources, int resId) {
		Bitmap decodedBitmap = BitmapFactory.decodeResource(resources, resId);
		// Casting to int truncates toward zero; e.g. a width of 41 with version 1.5 gives 61.
		int width = (int) (decodedBitmap.getWidth() * Config.version);
		int height = (int) (decodedBitmap.getHeight() * Config.version);
		decodedBitmap = Bitmap.createScaledBitmap(decodedBitmap, width, height, true);
		return new BitmapDrawable(resources, decodedBitmap);
	}
}
