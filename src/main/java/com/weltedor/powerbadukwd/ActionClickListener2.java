package com.weltedor.powerbadukwd;

import android.view.View;

final class ActionClickListener2 implements View.OnClickListener {
	
	final MainMenuView owner;
	
	ActionClickListener2( MainMenuView owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View view)
	{
		// The clicked view is ignored; every click asks whether to quit.
		owner.activity.showBannerPopup();
	}
}
