/*
 * Click listener that sets the owning view's categoryId to 2016 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2016Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2016Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2016;
		owner.resetTopList();
	}
}
