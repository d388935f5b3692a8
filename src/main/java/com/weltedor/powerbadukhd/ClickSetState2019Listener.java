/*
 * Click listener that sets the owning view's categoryId to 2019 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2019Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2019Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2019;
		owner.resetTopList();
	}
}
