/*
 * On click, plays the click sound and opens CounterActivity from the main panel's activity with
 * the panel's enter and exit transition.
 */
package com.weltedor.powerbadukhd;

import android.content.Intent;
import android.view.View;

final class CounterClickListener implements android.view.View.OnClickListener
{
    final MainPanel owner;

    @Override
    public final void onClick(View view)
    {
        SoundPlayer soundplayer = MainPanel.soundPlayer;
        SoundPlayer.play(SoundPlayer.clickSound);
        Intent intent = new Intent(owner.getContext(), CounterActivity.class);
        owner.activity.startActivity(intent);
        // Must follow startActivity so the transition applies to the launch just made.
        owner.activity.overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);
    }

    CounterClickListener(MainPanel panel)
    {
        super();
        owner = panel;
    }
}
