/*
 * Click listener that sets the owning view's categoryId to 2001 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2001Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2001Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2001;
		owner.resetTopList();
	}
}
