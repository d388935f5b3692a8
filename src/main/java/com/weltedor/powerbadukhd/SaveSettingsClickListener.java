package com.weltedor.powerbadukhd;

import android.app.AlertDialog;
import android.view.View;

/**
 * Applies the spinner values. A started timer needs confirmation first, because applying them
 * resets it.
 */
final class SaveSettingsClickListener implements View.OnClickListener {
	final TimerView board;
	
	SaveSettingsClickListener(TimerView a) {
		board = a;
	}
	
	@Override
	public void onClick(View arg0) {
		// 초기설정
		if (board.started) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					board.getContext());
			String title = board.getResources().getString(
					StringResourceIds.idTitle);
			builder.setTitle(title);
			builder.setIcon(AppIcons.appIcon);
			final String msg = "초시계 정보가 재설정됩니다.\n"
					+ "재설정 하겠습니까 ? ";
			builder.setMessage(msg);
			// The positive button is labelled cancel and only closes. The negative one confirms
			// the reset.
			builder.setPositiveButton("취 소",
					new CancelDialogListener(this));
			builder.setNegativeButton("확 인", new ConfirmResetDialogListener(this));
			builder.show();
		}
		else {
			board.hidePopup();
			board.reset();
			board.applySpinnerValues();
		}
		// These saves run at once, because show() does not block: while the dialog waits they
		// store what the board holds now, and ConfirmResetDialogListener saves the applied values.
		board.activity.saveHour();
		board.activity.saveMinute();
		board.activity.saveSecond();
		board.activity.saveCount();
		board.activity.saveColor();
	}
}
