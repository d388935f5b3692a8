/*
 * Click listener that sets the owning view's categoryId to 1111 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState1111Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState1111Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 1111;
		owner.resetTopList();
	}
}
