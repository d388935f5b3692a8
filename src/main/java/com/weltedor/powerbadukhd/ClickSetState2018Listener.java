/*
 * Click listener that sets the owning view's categoryId to 2018 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2018Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2018Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2018;
		owner.resetTopList();
	}
}
