/*
 * Click handler that saves the current game record as a file. It copies the seven popup text
 * fields into the screen and then into the move list's metadata, exports the game with exportXgf,
 * and writes the text under the storage path. A toast or an sdcard error dialog reports the
 * outcome.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import com.weltedor.ui.ToastHelper;

final class SaveFileListener implements View.OnClickListener {

	final GameScreen2 owner;

	SaveFileListener(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onClick(View v) {
		// Sent before validation, so stateHandler gets this message even when the save is refused.
		owner.stateHandler.sendEmptyMessageDelayed(0, 10L);
		owner.recordName = owner.nameField.getText().toString();
		owner.firstPlayerInfo = owner.field2.getText().toString();
		owner.secondPlayerInfo = owner.field3.getText().toString();
		owner.ruleName = owner.field4.getText().toString();
		owner.extraInfo = owner.field5.getText().toString();
		owner.remarkText = owner.field6.getText().toString();
		owner.commentText = owner.field7.getText().toString();

		// An empty file name keeps the popup open and only shows a toast, so the user can enter a
		// name.
		if (owner.recordName.isEmpty()) {
			ToastHelper.showCenteredToast(owner.getContext(), "파일이름을 입력하세요 !");
		}
		else {
			owner.actionPopup.dismiss();
			owner.gameModel.moves.title = owner.firstPlayerInfo;
			owner.gameModel.moves.author = owner.secondPlayerInfo;
			owner.gameModel.moves.path = owner.ruleName;
			owner.gameModel.moves.format = owner.extraInfo;
			owner.gameModel.moves.language = owner.remarkText;
			owner.gameModel.moves.url = owner.commentText;

			String storagePath = MenuPanel.getStoragePath();
			// An empty storage path means there is nowhere to save, and no file is written.
			if (storagePath.isEmpty()) {
				GameScreen2.showSdcardError(owner, "sdcard를 찾을 수 없습니다.\n기보를 저장할 수 없습니다 !");
			}
			else {
				File storageDirectory = new File(storagePath);
				if (!storageDirectory.exists()) {
					try {
						storageDirectory.mkdirs();
					}
					catch (Exception e) {
						GameScreen2.showSdcardError(owner, "sdcard에 오류가 발생하였습니다.\n기보를 저장할 수 없습니다 !");
						return;
					}
				}
				String fullText = owner.gameModel.exportXgf("");
				// The name is joined straight onto the storage path with ".xgf" added, so a record
				// named game1 lands at the storage path followed by game1.xgf.
				File recordFile = new File(MenuPanel.getStoragePath() + owner.recordName + ".xgf");
				FileOutputStream fos = null;
				try {
					fos = new FileOutputStream(recordFile);
					// Text is encoded as MS949 rather than the platform default.
					OutputStreamWriter out = new OutputStreamWriter(fos, "MS949");
					BufferedWriter writer = new BufferedWriter(out);
					writer.write(fullText);
					writer.flush();
					out.close();
					fos.close();
				} catch (IOException e) {
					// A write failure returns early, so refreshMoveInfo and the success toast run
					// only after a complete write.
					GameScreen2.showSdcardError(owner, "sdcard에 오류가 발생하였습니다.\n기보를 저장할 수 없습니다 !");
					return;
				} finally {
					if (fos != null) {
						try {
							fos.close();
						} catch (IOException ignored) {
						}
					}
				}
				owner.refreshMoveInfo();
				ToastHelper.showCenteredToast(owner.getContext(), "저장되었습니다 !");
			}
		}
	}

}
