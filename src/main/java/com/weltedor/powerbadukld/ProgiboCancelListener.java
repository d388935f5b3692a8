/*
 * Handles the cancel button of a ProgiboActivity dialog by returning at once, so the activity
 * keeps running.
 */
package com.weltedor.powerbadukld;

import android.content.DialogInterface;

	final class ProgiboCancelListener implements DialogInterface.OnClickListener {
		final ProgiboActivity owner;

		ProgiboCancelListener(ProgiboActivity owner) {
			super();
			this.owner = owner;
		}

		@Override
		public final void onClick(DialogInterface dialog, int which) {
			return;
		}
	}
