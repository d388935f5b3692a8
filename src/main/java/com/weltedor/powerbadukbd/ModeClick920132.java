/*
 * On any click, sets the picker's nameCount to 920132, then calls reloadNames rather than
 * reloadPages, with the new value already set.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeClick920132
	implements android.view.View.OnClickListener
{

	ModeClick920132(PlayerPickerView listview)
    {
        super();
        screen = listview;
    }

    @Override
    public final void onClick(View view)
    {
        screen.nameCount = 920132;
        screen.reloadNames();
    }

    final PlayerPickerView screen;
}
