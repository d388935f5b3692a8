/*
 * Shows a short toast with the given message, centred on screen instead of at the default
 * position.
 */
package com.weltedor.ui4;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastUtil
{
	public static void showToast(Context context, String msg)
	{
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}
