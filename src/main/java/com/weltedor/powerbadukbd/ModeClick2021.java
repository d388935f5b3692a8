/*
 * On any click, sets the picker's nameCount to 2021, then calls reloadPages, so the new value is
 * already set.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeClick2021
	implements android.view.View.OnClickListener
{

	ModeClick2021(PlayerPickerView listview)
    {
        super();
        screen = listview;
    }

    @Override
    public final void onClick(View view)
    {
        screen.nameCount = 2021;
        screen.reloadPages();
    }

    final PlayerPickerView screen;
}
