/*
 * Click listener that sets the owning view's categoryId to 2015 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2015Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2015Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2015;
		owner.resetTopList();
	}
}
