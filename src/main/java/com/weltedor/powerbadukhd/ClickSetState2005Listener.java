/*
 * Click listener that sets the owning view's categoryId to 2005 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2005Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2005Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2005;
		owner.resetTopList();
	}
}
