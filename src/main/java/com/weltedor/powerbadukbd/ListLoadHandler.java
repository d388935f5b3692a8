/*
 * Any message starts a new SgfListLoadTask for the picker; a fresh task is needed each time
 * because an AsyncTask instance runs only once.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

final class ListLoadHandler extends Handler
{

	ListLoadHandler(PlayerPickerView listview)
    {
        super();
        screen = listview;
    }

    @Override
    public final void handleMessage(Message message)
    {
        (new SgfListLoadTask(screen)).execute(new String[] {
            ""
        });
    }

    final PlayerPickerView screen;
}
