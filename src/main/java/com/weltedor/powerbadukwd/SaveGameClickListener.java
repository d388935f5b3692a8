/*
 * Saves the game under the name typed in the first field. It copies all seven popup fields into
 * the screen and keeps the popup open if the name is empty. Otherwise it fills six header fields
 * of the record and writes the exported text under the storage path. It then syncs the score
 * panels and confirms with a toast. Any storage failure shows the owner's sdcard error and returns
 * early.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

import com.weltedor.ui3.ToastHelper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

final class SaveGameClickListener implements android.view.View.OnClickListener {

	SaveGameClickListener(GameScreen2 owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		// Scheduled before validation, so updateTask gets message 0 even when the name is
		// rejected.
		owner.updateTask.sendEmptyMessageDelayed(0, 10L);
        owner.sourceName = owner.inputField1.getText().toString();
        owner.statsTextA = owner.inputField2.getText().toString();
        owner.statsTextB = owner.inputField3.getText().toString();
        owner.selectedLevelTitle = owner.inputField4.getText().toString();
        owner.statsTextC = owner.inputField5.getText().toString();
        owner.statsTextD = owner.inputField6.getText().toString();
        owner.statsTextE = owner.inputField7.getText().toString();
        
        if(owner.sourceName.isEmpty())
        	ToastHelper.showCenteredToast(owner.getContext(),"파일이름을 입력하세요 !");
        else
        {
					owner.inputPopup.dismiss();
					owner.game.moves.gameName = owner.statsTextA;
					owner.game.moves.blackPlayer = owner.statsTextB;
					// Field 4 goes to moves.date, the same field the level list writes its title
					// into.
					owner.game.moves.date = owner.selectedLevelTitle;
					owner.game.moves.place = owner.statsTextC;
					owner.game.moves.event = owner.statsTextD;
					owner.game.moves.whiteRank = owner.statsTextE;

					String dirPath = MainMenuView.getStoragePath();
					
					if(dirPath.isEmpty())
						GameScreen2.showSdcardError(owner,"sdcard를 찾을 수 없습니다.\n기보를 저장할 수 없습니다 !");
					else
					{	
						File dir = new File(dirPath);

				    // Creates the missing directories; an exception here aborts the save before
				    // anything is written.
				    if (!dir.exists()) {
				        try{
				            dir.mkdirs();
				        } 
				        catch(Exception e){
				        	GameScreen2.showSdcardError(owner,"sdcard에 오류가 발생하였습니다.\n기보를 저장할 수 없습니다 !");
				        	return;
				        }        
				    }

				    
					String sgfContents = owner.game.exportXgf("");
					// For example, the name game1 produces game1.xgf in the storage directory.
					File saveFile = new File(MainMenuView.getStoragePath()+owner.sourceName+".xgf");
					FileOutputStream outStream = null;
					try {
						outStream = new FileOutputStream(saveFile);
						// The text is written in the MS949 encoding rather than the platform
						// default.
						OutputStreamWriter outStreamWriter = new OutputStreamWriter(outStream,"MS949");
						BufferedWriter writer = new BufferedWriter(outStreamWriter);
						writer.write(sgfContents);
						writer.flush();

						outStreamWriter.close();
						outStream.close();
					} catch (IOException exception) {
						GameScreen2.showSdcardError(owner,"sdcard에 오류가 발생하였습니다.\n기보를 저장할 수 없습니다 !");
						return;
					} finally {
						if (outStream != null) {
							try {
								outStream.close();
							} catch (IOException ignored) {
							}
						}
					}

					// The panels are synced only after a successful write.
					owner.syncScorePanels();
					ToastHelper.showCenteredToast(owner.getContext(),"저장되었습니다 !");
					}
        }
	}

	private final GameScreen2 owner;
}
