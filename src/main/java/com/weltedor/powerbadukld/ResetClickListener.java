package com.weltedor.powerbadukld;

import android.app.AlertDialog;
import android.view.View;

final class ResetClickListener implements View.OnClickListener {
	final CounterView owner;
	
	ResetClickListener(final CounterView owner) {
		this.owner = owner;
	}

	/**
	 * While running, a reset needs confirming in a dialog. Otherwise it resets at once.
	 */
	public final void onClick(View v) {
		if ( owner.running == true ) {
			AlertDialog.Builder alert = new AlertDialog.Builder(owner.getContext());
			alert.setTitle(owner.getResources().getString(IconIds.valueId));
			alert.setIcon(DrawableIds.dialogIcon);
			alert.setMessage("초시계 정보가 재설정됩니다." + "\n" + "재설정 하겠습니까 ? ");
			// The positive button does nothing. The negative button carries the reset.
			alert.setPositiveButton("취 소", new ResetCancelListener(this));
			alert.setNegativeButton("확 인", new ResetConfirmListener(this));
			alert.show();
		} else {
			owner.dismissPopup();
			owner.reset();
			owner.readSpinners();
		}
		
		// show() does not block: while the dialog waits these saves store what the board holds
		// now, and ResetConfirmListener saves the applied values.
		owner.activity.saveHour();
		owner.activity.saveMinute();
		owner.activity.saveSecond();
		owner.activity.saveCount();
		owner.activity.saveColor();
	}
}
