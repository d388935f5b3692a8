/*
 * Click listener that sets the owning view's categoryId to 2004 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2004Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2004Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2004;
		owner.resetTopList();
	}
}
