/*
 * Click listener that sets the owning view's categoryId to 2010 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2010Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2010Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2010;
		owner.resetTopList();
	}
}
