package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

/**
 * Confirmed reset. Hides the popup, resets the board, applies the spinner values and saves them, in
 * the same order as the unstarted path.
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
		dialogOwner.board.activity.saveHour();
		dialogOwner.board.activity.saveMinute();
		dialogOwner.board.activity.saveSecond();
		dialogOwner.board.activity.saveCount();
		dialogOwner.board.activity.saveColor();
	}
}
