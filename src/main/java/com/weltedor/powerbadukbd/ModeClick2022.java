/*
 * On any click, sets the picker's nameCount to 2022, then calls reloadPages, so the new value is
 * already set.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeClick2022
	implements android.view.View.OnClickListener
{

	ModeClick2022(PlayerPickerView listview)
    {
        super();
        screen = listview;
    }

    @Override
    public final void onClick(View view)
    {
        screen.nameCount = 2022;
        screen.reloadPages();
    }

    final PlayerPickerView screen;
}
