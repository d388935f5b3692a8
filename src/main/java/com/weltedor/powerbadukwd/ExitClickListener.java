/*
 * Finishes the owning menu's activity when the view it listens to, the menu's exit button, is
 * clicked.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class ExitClickListener implements View.OnClickListener
{
	final MainMenuLayout owner;

	ExitClickListener(MainMenuLayout owner)
	{
		this.owner = owner;
	}

	public final void onClick(View v)
	{
		owner.activity.finish();
	}
}
