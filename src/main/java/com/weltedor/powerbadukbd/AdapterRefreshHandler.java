/*
 * Any message, whatever its content, makes the picker's list adapter report changed data; the list
 * load tasks queue one after appending items.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

final class AdapterRefreshHandler extends Handler
{

	AdapterRefreshHandler(PlayerPickerView listview)
    {
        super();
        screen = listview;
    }

    @Override
    public final void handleMessage(Message message)
    {
        screen.adapter.notifyDataSetChanged();
    }

    final PlayerPickerView screen;
}
