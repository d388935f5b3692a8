/*
 * Shows a short toast with the given text, centered on screen rather than at the default position.
 */
package com.weltedor.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastHelper
{
	public static void showCenteredToast(Context context, String text)
	{
		Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}
