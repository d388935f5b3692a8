/*
 * Click listener that sets the owning view's categoryId to 2020 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2020Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2020Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2020;
		owner.resetTopList();
	}
}
