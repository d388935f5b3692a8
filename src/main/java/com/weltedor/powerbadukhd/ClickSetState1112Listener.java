/*
 * Click listener that sets the owning view's categoryId to 1112 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState1112Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState1112Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 1112;
		owner.resetTopList();
	}
}
