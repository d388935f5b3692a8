/*
 * Click listener that sets the owning view's categoryId to 2021 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2021Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2021Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2021;
		owner.resetTopList();
	}
}
