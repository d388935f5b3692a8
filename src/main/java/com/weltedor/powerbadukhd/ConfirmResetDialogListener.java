package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

/**
 * Confirmed reset. Hides the popup, resets the board, then applies the spinner values, in the same
 * order as the unstarted path.
 */
final class ConfirmResetDialogListener 
		implements DialogInterface.OnClickListener {
	final SaveSettingsClickListener dialogOwner;
	
	ConfirmResetDialogListener(SaveSettingsClickListener a) {
		dialogOwner = a;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialogOwner.board.hidePopup();
		dialogOwner.board.reset();
		dialogOwner.board.applySpinnerValues();
	}
}
