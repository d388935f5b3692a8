/*
 * Loads drawable resources as bitmaps, either at full size with decoding options or resized by
 * Constants.defaultScale.
 */
package com.weltedor.ui3;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.weltedor.board3.Constants;

public final class BitmapUtils
{
	public static Bitmap decodeBitmap(Resources resource, int resId)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		options.inPurgeable = true;
		options.inDither = true;

		Bitmap bitmap = BitmapFactory.decodeResource(resource, resId, options);
		return (bitmap);
	}

	public static BitmapDrawable loadScaledDrawable(Resources resource, int resId)
	{
		Bitmap source = BitmapFactory.decodeResource(resource, resId);
		// Width and height are truncated after scaling, so a 101x150 image at scale 0.5 becomes
		// 50x75; filtering smooths the result.
		Bitmap scaled = Bitmap.createScaledBitmap(source, (int) (source.getWidth() * Constants.defaultScale), (int) (source.getHeight() * Constants.defaultScale), true);
		return new BitmapDrawable(resource, scaled);
	}
}
