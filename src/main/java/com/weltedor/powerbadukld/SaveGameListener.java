/*
 * Saves the current record to a file named after the popup's title field. It copies the seven
 * popup fields into GameScreen2, and stops with a toast when the title is empty. Otherwise it
 * closes the popup and writes the players, condition, result, date and tournament into
 * moveHistory. It then writes exportXgf output as MS949 text to the storage path plus title plus
 * .xgf. A missing path or a folder or write error shows showSdcardError and returns before the
 * saved toast.
 */
package com.weltedor.powerbadukld;

import android.view.View;

import com.weltedor.ui2.ToastUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

	// /////////////////////////////////////////////////////////
	// 저장하기 버튼 (파일로 저장하기)
	// /////////////////////////////////////////////////////////
	
final class SaveGameListener implements View.OnClickListener {
	/** owner */
	final GameScreen2 owner;

	SaveGameListener(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {

		// The keyboard hide is queued first, so it happens whether or not the save goes through.
		owner.hideInputHandler.sendEmptyMessageDelayed(0, 10);

		owner.fileTitle = owner.inputField1.getText().toString();
		owner.infoLine1 = owner.inputField2.getText().toString();
		owner.infoLine2 = owner.inputField3.getText().toString();
		owner.komiSetting = owner.inputField4.getText().toString();
		owner.infoLine3 = owner.inputField5.getText().toString();
		owner.infoLine4 = owner.inputField6.getText().toString();
		owner.infoLine5 = owner.inputField7.getText().toString();

		// The owner fields are already updated, so ShowSavePopupListener refills the popup with
		// what was typed even when this save stops here.
		if (owner.fileTitle.isEmpty()) {
			ToastUtil.show(owner.getContext(), "파일이름을 입력하세요 !");
		} else {
			owner.inputPopup.dismiss();

			owner.game.moveHistory.blackPlayer = owner.infoLine1;
			owner.game.moveHistory.whitePlayer = owner.infoLine2;
			owner.game.moveHistory.condition = owner.komiSetting;
			owner.game.moveHistory.result = owner.infoLine3;
			owner.game.moveHistory.date = owner.infoLine4;
			owner.game.moveHistory.tournament = owner.infoLine5;

			String recordText, path;
			path = GameMenuLayout.getStoragePath();
			if (path.isEmpty()) {
				owner.showSdcardError("sdcard를 찾을 수 없습니다.\n기보를 저장할 수 없습니다 !");
			} else {
				File folder = new File(path);

				if (!folder.exists()) {
					try {
						folder.mkdirs();
					} catch (Exception e) {
						owner.showSdcardError("sdcard에 오류가 발생하였습니다.\n기보를 저장할 수 없습니다 !");
						return;
					}
				}

				recordText = owner.game.exportXgf("");

				// Example: with title game1, the file is the storage path followed directly by
				// game1.xgf; no separator is added here.
				File file = new File(GameMenuLayout.getStoragePath()
						+ owner.fileTitle + ".xgf");

				FileOutputStream fos = null;
				try {
					fos = new FileOutputStream(file);
					// The text is encoded as MS949, a Korean code page, rather than the platform
					// default.
					OutputStreamWriter out = new OutputStreamWriter(fos,
							"MS949");
					BufferedWriter bw = new BufferedWriter(out);
					bw.write(recordText);

					bw.flush();
					out.close();
					fos.close();

				} catch (IOException e) {
					owner.showSdcardError("sdcard에 오류가 발생하였습니다.\n기보를 저장할 수 없습니다 !");
					return;
				} finally {
					// Closing fos here releases the file when writing or encoding throws; an error
					// from this second close is ignored.
					if (fos != null) {
						try {
							fos.close();
						} catch (IOException e) {
						}
					}
				}

				// These run only when no error path returned early, so the success toast means the
				// write finished.
				owner.refreshInfo();
				ToastUtil.show(owner.getContext(), "저장되었습니다 !");
			}
		}
	}
}
