/*
 * On any click, sets the picker's nameCount to 1110, then calls reloadPages, so the new value is
 * already set.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeClick1110
	implements android.view.View.OnClickListener
{

	ModeClick1110(PlayerPickerView listview)
    {
        super();
        screen = listview;
    }

    @Override
    public final void onClick(View view)
    {
        screen.nameCount = 1110;
        screen.reloadPages();
    }

    final PlayerPickerView screen;
}
