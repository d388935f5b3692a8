/*
 * On any click, sets the picker's nameCount to 2006, then calls reloadPages, so the new value is
 * already set.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeClick2006
	implements android.view.View.OnClickListener
{

	ModeClick2006(PlayerPickerView listview)
    {
        super();
        screen = listview;
    }

    @Override
    public final void onClick(View view)
    {
        screen.nameCount = 2006;
        screen.reloadPages();
    }

    final PlayerPickerView screen;
}
