/*
 * Opens GiboActivity from the main menu. Unlike the network listeners, this one does not check the
 * connection or play a sound.
 */
package com.weltedor.powerbadukwd;

import android.content.Intent;
import android.view.View;

final class GiboClickListener implements View.OnClickListener {
	
	final MainMenuView owner;
	
	GiboClickListener( MainMenuView owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View view)
	{
		final Intent it1 =  new Intent(owner.getContext(), GiboActivity.class);
		owner.activity.startActivity(it1);
		owner.activity.overridePendingTransition(AnimResources.b,AnimResources.c);
	}
}
