/*
 * Click listener that sets the owning view's categoryId to 2022 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2022Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2022Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2022;
		owner.resetTopList();
	}
}
