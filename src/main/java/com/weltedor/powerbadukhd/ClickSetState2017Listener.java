/*
 * Click listener that sets the owning view's categoryId to 2017 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2017Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2017Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2017;
		owner.resetTopList();
	}
}
