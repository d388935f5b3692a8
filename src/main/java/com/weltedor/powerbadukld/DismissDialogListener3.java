package com.weltedor.powerbadukld;

import android.content.DialogInterface;

final class DismissDialogListener3 implements DialogInterface.OnClickListener {

	final GameMenuLayout owner;
	
	DismissDialogListener3(GameMenuLayout name) {
		owner = name;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		// Any button closes the dialog; the button index i is ignored.
		dialoginterface.dismiss();
	}

}
