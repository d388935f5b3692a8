/*
 * Decodes a drawable resource into a Bitmap at full size, with the purgeable and dither options
 * set.
 */
package com.weltedor.powerbaduk_util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapLoader
{
    public static Bitmap load(Resources r, int resId)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Full-size decode, with no downsampling.
        options.inSampleSize = 1;
        options.inPurgeable = true;
        options.inDither = true;

        // decodeResource returns null when the resource cannot be decoded, so callers get null in
        // that case.
        return BitmapFactory.decodeResource(r, resId, options);
    }
}
