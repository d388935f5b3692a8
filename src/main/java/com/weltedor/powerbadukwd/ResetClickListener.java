package com.weltedor.powerbadukwd;

import android.app.AlertDialog;
import android.view.View;

final class ResetClickListener implements View.OnClickListener {

	final CountdownView owner;
	
	ResetClickListener(CountdownView owner) {
		
		this.owner = owner;
	}
	
	public void onClick(View v) {
		
		// A started timer asks first, and ResetConfirmListener performs the reset.
		if(owner.started) {
			
			AlertDialog.Builder builder = new AlertDialog.Builder(owner.getContext());
			
			builder.setTitle(owner.getResources().getString(StringIds.dialogTitle));
			builder.setIcon(DrawableIds.dialogIcon);
			builder.setMessage("초시계 정보가 재설정됩니다.\n재설정 하겠습니까 ? ");
			builder.setPositiveButton("취 소", new ResetCancelListener(this));
			builder.setNegativeButton("확 인", new ResetConfirmListener(this));
			builder.show();
		}
		else {
			
			// An unstarted timer resets at once: hide, reset, then reapply settings.
			owner.hide();
			owner.reset();
			owner.applySettings();
		}
		
		// show() does not block, so these saves run right after the click, before any dialog
		// answer: they store what the clock holds now, and ResetConfirmListener saves the applied
		// values.
		owner.host.saveHour();
		owner.host.saveMinute();
		owner.host.saveSecond();
		owner.host.saveCount();
		owner.host.saveColor();
	}
}
