/*
 * Button handler that hides the list and sends thirdButton a what-0 message delayed by 50 ms.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
	final ProblemPanel owner;
	ReloadClickListener(ProblemPanel owner) {this.owner = owner;}
	@Override
	public final void onClick(View v) {
		this.owner.hideList();
		this.owner.thirdButton.sendEmptyMessageDelayed(0, 50);
	}	
}
