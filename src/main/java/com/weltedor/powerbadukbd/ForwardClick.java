/*
 * For any clicked view, asks the activity held by the given TimerView to show its exit dialog.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ForwardClick
	implements android.view.View.OnClickListener
{

	ForwardClick(TimerView menu1)
    {
        super();
        menu = menu1;
    }

    @Override
    public final void onClick(View view)
    {
        menu.activity.showExitDialog();
    }

    final TimerView menu;
}
