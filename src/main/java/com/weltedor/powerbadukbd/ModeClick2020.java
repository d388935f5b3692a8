/*
 * On any click, sets the picker's nameCount to 2020, then calls reloadPages, so the new value is
 * already set.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeClick2020
	implements android.view.View.OnClickListener
{

	ModeClick2020(PlayerPickerView listview)
    {
        super();
        screen = listview;
    }

    @Override
    public final void onClick(View view)
    {
        screen.nameCount = 2020;
        screen.reloadPages();
    }

    final PlayerPickerView screen;
}
