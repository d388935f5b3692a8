package com.weltedor.powerbadukld;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Any click is forwarded to the owner activity's showExitDialog.
 */
final class ActivityActionListener implements OnClickListener {
	final CounterDialog owner;

	ActivityActionListener(CounterDialog cd) {
		this.owner = cd;
	}

	@Override
	public final void onClick(View arg0) {
		this.owner.activity.showExitDialog();
	}
}
