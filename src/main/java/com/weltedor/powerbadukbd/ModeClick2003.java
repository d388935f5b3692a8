/*
 * On any click, sets the picker's nameCount to 2003, then calls reloadPages, so the new value is
 * already set.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeClick2003
	implements android.view.View.OnClickListener
{

	ModeClick2003(PlayerPickerView listview)
    {
        super();
        screen = listview;
    }

    @Override
    public final void onClick(View view)
    {
        screen.nameCount = 2003;
        screen.reloadPages();
    }

    final PlayerPickerView screen;
}
