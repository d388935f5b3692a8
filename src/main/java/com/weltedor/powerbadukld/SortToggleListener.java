/*
 * Flips the owning file browser's sort flag, stores the new setting, and relists the folder shown
 * in its path text.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class SortToggleListener implements View.OnClickListener {
	final FileActivity owner;
	
	SortToggleListener(final FileActivity owner) {
		this.owner = owner;
	}

	public final void onClick(View arg0) {
		owner.sortEnabled = (owner.sortEnabled==false)?true:false;
		owner.saveSortSetting();
		owner.listFolder(owner.pathText.getText().toString());
	}
}
