/*
 * On any click, plays the click sound through MenuPanel's static sound player, then calls show on
 * the TimerView it was built with.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ResetDefaultClick
	implements android.view.View.OnClickListener
{

	ResetDefaultClick(TimerView menu1)
    {
        super();
        menu = menu1;
    }

    @Override
    public final void onClick(View view)
    {
        MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.clickSound);
        menu.show();
    }

    final TimerView menu;
}
