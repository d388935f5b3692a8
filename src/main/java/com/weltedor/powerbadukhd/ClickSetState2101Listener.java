/*
 * Click listener that sets the owning view's categoryId to 2101 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2101Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2101Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2101;
		owner.resetTopList();
	}
}
