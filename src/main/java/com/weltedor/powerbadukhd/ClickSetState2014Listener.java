/*
 * Click listener that sets the owning view's categoryId to 2014 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2014Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2014Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2014;
		owner.resetTopList();
	}
}
