/*
 * Click listener that sets the owning view's categoryId to 2023 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2023Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2023Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2023;
		owner.resetTopList();
	}
}
