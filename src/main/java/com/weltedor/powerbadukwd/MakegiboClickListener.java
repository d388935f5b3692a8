/*
 * Opens MakegiboActivity from the main menu for a result with request code 0, with no connection
 * check and no sound.
 */
package com.weltedor.powerbadukwd;

import android.content.Intent;
import android.view.View;

final class MakegiboClickListener implements View.OnClickListener {
	
	final MainMenuView owner;
	
	MakegiboClickListener( MainMenuView owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick( View view )
	{
		final Intent it1 =  new Intent(owner.getContext(), MakegiboActivity.class);
		owner.activity.startActivityForResult(it1, 0);
		owner.activity.overridePendingTransition(AnimResources.b,AnimResources.c);
	}
}
