/*
 * Click listener that sets the owning view's categoryId to 2007 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2007Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2007Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2007;
		owner.resetTopList();
	}
}
