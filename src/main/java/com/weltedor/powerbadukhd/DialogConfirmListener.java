package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

final class DialogConfirmListener implements DialogInterface.OnClickListener {
	final GiboActivity activity;

	DialogConfirmListener(final GiboActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// -1 is Activity.RESULT_OK. It is set before finishing so the caller receives it.
		activity.setResult(-1);
		activity.releaseAndFinish();
	}
}
