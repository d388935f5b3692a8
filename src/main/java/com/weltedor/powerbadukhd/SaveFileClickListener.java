/*
 * Saves the game from the edit popup. It copies the seven input fields onto the board and refuses
 * an empty file name with a toast. Otherwise it copies the info onto the game record, exports it,
 * and writes it as a .xgf file under the storage path in MS949 encoding. Storage errors are
 * reported through showSdcardError and end the save.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

import com.weltedor.ui4.ToastUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

final class SaveFileClickListener implements View.OnClickListener {

    final GameBoardView board;

    SaveFileClickListener(GameBoardView gameboardview) {
    	
    	board = gameboardview;
    	
    }

    @Override
    public final void onClick(View view) {
    	
    	// Queued first, so the handler runs even when the name check below fails.
    	board.keyHandler.sendEmptyMessageDelayed(0, 10L);
    	
    	// All seven fields are stored on the board before validation, so a refused save keeps what
    	// was typed.
    	board.fileTitle = board.inputField1.getText().toString();
        
        board.infoTop = board.inputField2.getText().toString();
        board.infoBottom = board.inputField3.getText().toString();
        board.defaultKomi = board.inputField4.getText().toString();
        board.infoDetail = board.inputField5.getText().toString();
        board.infoExtra = board.inputField6.getText().toString();
        board.infoMisc = board.inputField7.getText().toString();
        
        // isEmpty rejects only a zero-length name; a name of spaces passes.
        if (board.fileTitle.isEmpty()) {
        	
        	ToastUtil.showToast(board.getContext(), "파일이름을 입력하세요 !");
        	
        } else {
        
	        // The popup closes only for a nonempty name, so an empty one can be fixed in place.
	        board.editPopup.dismiss();
	        
	        // The game info is copied only after the title has been checked. Field 4 becomes
	        // opening.
	        board.gameEngine.record.title = board.infoTop;
	        board.gameEngine.record.blackName = board.infoBottom;
	        board.gameEngine.record.opening = board.defaultKomi;
	        board.gameEngine.record.comment = board.infoDetail;
	        board.gameEngine.record.annotation = board.infoExtra;
	        board.gameEngine.record.place = board.infoMisc;
	
			String path = MainPanel.getStoragePath();
		
			// An empty path stops the save with an error before any folder or file is touched.
			if (path.isEmpty()) {
		
				GameBoardView.showSdcardError(board, "sdcard를 찾을 수 없습니다.\n기보를 저장할 수 없습니다 !");
		
			} else {
		
				File folder = new File(path);
		
				if (!folder.exists()) {
		
					try {
		
						folder.mkdirs();
		
					} catch (Exception e) {
		
						GameBoardView.showSdcardError(board, "sdcard에 오류가 발생하였습니다.\n기보를 저장할 수 없습니다 !");
		
						return;
		
					}
		
				}
		
				String gameInfo = board.gameEngine.exportXgf("");
		
				// The name is storage path plus title plus ".xgf", e.g. title "game1" gives path +
				// "game1.xgf". No separator is inserted, so the path must end with one.
				File file = new File(MainPanel.getStoragePath() + board.fileTitle + ".xgf");

				FileOutputStream fileOutputStream = null;
		
				try {
		
					fileOutputStream = new FileOutputStream(file);

					// MS949 is the Korean Windows code page, so readers of the file must decode it
					// with the same charset.
					OutputStreamWriter writer = new OutputStreamWriter(fileOutputStream, "MS949");

					BufferedWriter fileWriter = new BufferedWriter(writer);

					fileWriter.write(gameInfo);

					fileWriter.flush();

					// Closing the writer also closes the underlying stream. The finally block
					// closes it again and ignores any error.
					writer.close();
		
				    fileOutputStream.close();
		
				} catch (IOException ioexception) {

					GameBoardView.showSdcardError(board, "sdcard에 오류가 발생하였습니다.\n기보를 저장할 수 없습니다 !");

					// On a write error the method returns after finally runs, skipping
					// refreshPanel and the success toast.
					return;

				} finally {

					if (fileOutputStream != null) {

						try {

							fileOutputStream.close();

						} catch (IOException e) {

						}

					}
		
				}
		
		        // These run only when the write did not throw an IOException.
		        board.refreshPanel();
		        
		        ToastUtil.showToast(board.getContext(), "저장되었습니다 !");
		
		    }
		
        }

    }
    
}
