/*
 * On any click, sets the picker's nameCount to 2011, then calls reloadPages, so the new value is
 * already set.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeClick2011
	implements android.view.View.OnClickListener
{

	ModeClick2011(PlayerPickerView listview)
    {
        super();
        screen = listview;
    }

    @Override
    public final void onClick(View view)
    {
        screen.nameCount = 2011;
        screen.reloadPages();
    }

    final PlayerPickerView screen;
}
