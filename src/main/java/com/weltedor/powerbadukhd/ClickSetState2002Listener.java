/*
 * Click listener that sets the owning view's categoryId to 2002 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2002Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2002Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2002;
		owner.resetTopList();
	}
}
