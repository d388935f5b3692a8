/*
 * Handles a tap on the problem list popup. With no network it shows an error dialog and leaves the
 * popup open. Otherwise it records and saves the chosen index, moves the list to it, closes the
 * popup and starts DownloadFileTask.
 */
package com.weltedor.powerbadukwd;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

final class ProblemItemClickListener implements AdapterView.OnItemClickListener {
	final ProblemView outer;

	ProblemItemClickListener(ProblemView outer) {
		this.outer = outer;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// An empty list ignores taps entirely.
		if (outer.listItems.size() > 0) {
			if (!outer.isNetworkAvailable()) {
				AlertDialog.Builder dlg = new AlertDialog.Builder(outer.activity);
				dlg.setTitle("네트워크 연결 오류");
				dlg.setMessage("통신망이 연결되지 않았거나 원활하지 않습니다.\n"
						+ "3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
				dlg.setPositiveButton("닫기", new DismissDialogListener(outer));
				dlg.show();
			} else {
				// selectedIndex is set first because saveSelection writes this field.
				outer.selectedIndex = position;
				outer.saveSelection();
				outer.listView.setSelection(outer.selectedIndex);
				outer.listAdapter.notifyDataSetChanged();
				outer.hideListPopup();
				new DownloadFileTask(outer).execute("");
			}
		}
	}
}
