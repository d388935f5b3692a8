/*
 * Shows a short toast centered on the screen instead of at the default position.
 */
package com.weltedor.ui3;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastHelper
{
	public static void showCenteredToast(Context context, String message)
	{
		Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}
