/*
 * On any click, sets the picker's nameCount to 2015, then calls reloadPages, so the new value is
 * already set.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeClick2015
	implements android.view.View.OnClickListener
{

	ModeClick2015(PlayerPickerView listview)
    {
        super();
        screen = listview;
    }

    @Override
    public final void onClick(View view)
    {
        screen.nameCount = 2015;
        screen.reloadPages();
    }

    final PlayerPickerView screen;
}
