/*
 * Saves the current record from the save popup: the seven text fields are copied into host fields,
 * an empty file name stops with a toast, otherwise header values go into the move list and
 * exportSgf's text is written as name.xgf in the storage directory. Storage or write failures show
 * an sdcard error and return.
 */
package com.weltedor.powerbaduk;

import android.view.View;
import android.view.View.OnClickListener;

import com.weltedor.powerbaduk_util.ToastHelper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

final class SaveGameClickListener implements OnClickListener {
   final GameScreen2 host;

   SaveGameClickListener(GameScreen2 host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      // The 10 ms pressHandler message is queued first, even when the file name check below fails.
      host.pressHandler.sendEmptyMessageDelayed(0, 10L);

      host.sgfFileName = host.nameField.getText().toString();
      host.gameInfoOne = host.commentField.getText().toString();
      host.gameInfoTwo = host.dateField.getText().toString();
      host.selectedRank = host.placeField.getText().toString();
      host.gameInfoThree = host.resultField.getText().toString();
      host.gameInfoFour = host.rulesField.getText().toString();
      host.gameInfoFive = host.handicapField.getText().toString();

      // The popup is dismissed only once a name is present; a name made only of spaces is not
      // empty and passes.
      if (host.sgfFileName.isEmpty()) {
         ToastHelper.showToast(host.getContext(), "파일이름을 입력하세요 !");
      } else {
         host.inputPopup.dismiss();

         // Settings are updated before exportSgf builds the text below.
         host.gameController.moveList.title = host.gameInfoOne;
         // Through the host fields, commentField lands in title, dateField in blackPlayer,
         // placeField in rules, resultField in comment, rulesField in annotator and handicapField
         // in event.
         host.gameController.moveList.blackPlayer = host.gameInfoTwo;
         host.gameController.moveList.rules = host.selectedRank;
         host.gameController.moveList.comment = host.gameInfoThree;
         host.gameController.moveList.annotator = host.gameInfoFour;
         host.gameController.moveList.event = host.gameInfoFive;

         String path = AppConfig.getStorageDir();
         if (path.isEmpty()) {
            GameScreen2.showSdcardError(host, "sdcard를 찾을 수 없습니다.\n기보를 저장할 수 없습니다 !");

         } else {
            File folder = new File(path);
            if (!folder.exists()) {
               try {
                  folder.mkdirs();
               } catch (Exception e) {
                  GameScreen2.showSdcardError(host, "sdcard에 오류가 발생하였습니다.\n기보를 저장할 수 없습니다 !");
                  return;
               }
            }
            String rawgameData = "";
            // exportSgf receives an empty string, and its return value is what gets written.
            rawgameData = host.gameController.exportSgf(rawgameData);
            // The path is the directory string followed directly by the name and .xgf, with no
            // separator added here.
            File saveFile = new File(AppConfig.getStorageDir() + host.sgfFileName + ".xgf");
            FileOutputStream fos = null;
            try {
               fos = new FileOutputStream(saveFile);
               // MS949 is the Korean Windows code page; an unsupported charset throws
               // UnsupportedEncodingException, an IOException, so the catch below covers it.
               OutputStreamWriter ows = new OutputStreamWriter(fos, "MS949");
               BufferedWriter buffer = new BufferedWriter(ows);
               buffer.write(rawgameData);
               buffer.flush();

               ows.close();
               fos.close();
            } catch (IOException e) {
               GameScreen2.showSdcardError(host, "sdcard에 오류가 발생하였습니다.\n기보를 저장할 수 없습니다 !");
               return;
            } finally {
               // The finally block closes fos on every path, including a failed write; a second
               // close of a FileOutputStream does nothing.
               if (fos != null) {
                  try {
                     fos.close();
                  } catch (IOException e) {
                  }
               }
            }
            host.refreshSettings();
            ToastHelper.showToast(host.getContext(), "저장되었습니다 !");
         }

      }
   }
}
