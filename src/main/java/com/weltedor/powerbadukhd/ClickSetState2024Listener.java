/*
 * Click listener that sets the owning view's categoryId to 2024 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2024Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2024Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2024;
		owner.resetTopList();
	}
}
