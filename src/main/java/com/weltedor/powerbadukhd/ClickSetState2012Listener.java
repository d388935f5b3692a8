/*
 * Click listener that sets the owning view's categoryId to 2012 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2012Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2012Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2012;
		owner.resetTopList();
	}
}
