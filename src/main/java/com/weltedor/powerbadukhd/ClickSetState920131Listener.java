/*
 * Click listener that sets the owning view's categoryId to 920131 and then calls its
 * resetBottomList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState920131Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState920131Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 920131;
		owner.resetBottomList();
	}
}
