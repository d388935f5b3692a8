/*
 * On any click, sets the picker's nameCount to 1112, then calls reloadPages, so the new value is
 * already set.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeClick1112
	implements android.view.View.OnClickListener
{

	ModeClick1112(PlayerPickerView listview)
    {
        super();
        screen = listview;
    }

    @Override
    public final void onClick(View view)
    {
        screen.nameCount = 1112;
        screen.reloadPages();
    }

    final PlayerPickerView screen;
}
