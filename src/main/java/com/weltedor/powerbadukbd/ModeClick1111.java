/*
 * On any click, sets the picker's nameCount to 1111, then calls reloadPages, so the new value is
 * already set.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeClick1111
	implements android.view.View.OnClickListener
{

	ModeClick1111(PlayerPickerView listview)
    {
        super();
        screen = listview;
    }

    @Override
    public final void onClick(View view)
    {
        screen.nameCount = 1111;
        screen.reloadPages();
    }

    final PlayerPickerView screen;
}
