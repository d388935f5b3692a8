/*
 * On any click, sets the picker's nameCount to 2014, then calls reloadPages, so the new value is
 * already set.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeClick2014
	implements android.view.View.OnClickListener
{

	ModeClick2014(PlayerPickerView listview)
    {
        super();
        screen = listview;
    }

    @Override
    public final void onClick(View view)
    {
        screen.nameCount = 2014;
        screen.reloadPages();
    }

    final PlayerPickerView screen;
}
