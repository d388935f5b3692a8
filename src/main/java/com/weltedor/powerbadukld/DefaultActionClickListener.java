/*
 * On any click, plays SoundPlayer's clickSound first and then calls showAtCenter on the owner
 * view; the clicked view is not read.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class DefaultActionClickListener
    implements android.view.View.OnClickListener
{
    final CounterView owner;

    DefaultActionClickListener(CounterView counterview)
    {
        owner = counterview;
    }

    @Override
    public final void onClick(View view)
    {
        SoundPlayer.playSound(SoundPlayer.clickSound);
        owner.showAtCenter();
    }
}
