/*
 * Plays the click sound, then opens CounterActivity from the main menu with a custom enter and
 * exit transition.
 */
package com.weltedor.powerbadukwd;

import android.content.Intent;
import android.view.View;

final class CounterClickListener implements View.OnClickListener {
	
	final MainMenuView owner;
	
	CounterClickListener( MainMenuView owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View view)
	{
		SoundManager.playSound(SoundManager.clickSound);
		
		final Intent it1 =  new Intent(owner.getContext(), CounterActivity.class);
		owner.activity.startActivity(it1);
		// This has to follow startActivity so the transition applies to the launch that was just
		// started.
		owner.activity.overridePendingTransition(AnimResources.b,AnimResources.c);
	}
}
