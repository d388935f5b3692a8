/*
 * Click listener that sets the owning view's categoryId to 2003 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2003Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2003Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2003;
		owner.resetTopList();
	}
}
