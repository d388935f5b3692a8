/*
 * Click listener that sets the owning view's categoryId to 2103 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2103Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2103Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2103;
		owner.resetTopList();
	}
}
