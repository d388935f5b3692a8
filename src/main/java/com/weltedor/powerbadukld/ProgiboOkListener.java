/*
 * Handles the OK button of a ProgiboActivity dialog by calling the activity's dismissAndFinish and
 * doing nothing else.
 */
package com.weltedor.powerbadukld;

import android.content.DialogInterface;

	final class ProgiboOkListener implements DialogInterface.OnClickListener {
		final ProgiboActivity owner;

		ProgiboOkListener(ProgiboActivity owner) {
			super();
			this.owner = owner;
		}

		@Override
		public final void onClick(DialogInterface dialog, int which) {
			owner.dismissAndFinish();
		}
	}
