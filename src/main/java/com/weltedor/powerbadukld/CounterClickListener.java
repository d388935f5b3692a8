/*
 * On click, it plays the click sound and opens CounterActivity from the owner's main activity,
 * then applies the custom enter and exit transition.
 */
package com.weltedor.powerbadukld;

import android.content.Intent;
import android.view.View;

final class CounterClickListener implements View.OnClickListener
{

	final GameMenuLayout owner;
	
	CounterClickListener(GameMenuLayout name) {
		owner = name;
	}
	
	@Override
    public final void onClick(View view)
    {
        SoundPlayer.playSound(SoundPlayer.clickSound);
        Intent intent = new Intent(owner.getContext(), CounterActivity.class);
        owner.mainActivity.startActivity(intent);
        // This has to come right after startActivity so the transition applies to that launch.
        owner.mainActivity.overridePendingTransition(AnimIds.ENTER_ANIM, AnimIds.EXIT_ANIM_ALT);
    }

}
