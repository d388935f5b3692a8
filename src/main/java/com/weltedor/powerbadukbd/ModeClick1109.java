/*
 * On any click, sets the picker's nameCount to 1109, then calls reloadPages, so the new value is
 * already set.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeClick1109
	implements android.view.View.OnClickListener
{

	ModeClick1109(PlayerPickerView listview)
    {
        super();
        screen = listview;
    }

    @Override
    public final void onClick(View view)
    {
        screen.nameCount = 1109;
        screen.reloadPages();
    }

    final PlayerPickerView screen;
}
