/*
 * On any click, sets the picker's nameCount to 2018, then calls reloadPages, so the new value is
 * already set.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeClick2018
	implements android.view.View.OnClickListener
{

	ModeClick2018(PlayerPickerView listview)
    {
        super();
        screen = listview;
    }

    @Override
    public final void onClick(View view)
    {
        screen.nameCount = 2018;
        screen.reloadPages();
    }

    final PlayerPickerView screen;
}
