package com.weltedor.powerbaduk_util;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper
{
    public static void showToast(Context context, String s)
    {
        // 0 is Toast.LENGTH_SHORT; gravity 17 is Gravity.CENTER.
        Toast toast = Toast.makeText(context, s, 0);
        toast.setGravity(17, 0, 0);
        toast.show();
    }
}
