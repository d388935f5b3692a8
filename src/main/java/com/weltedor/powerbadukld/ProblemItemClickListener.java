/*
 * Handles a tap on a problem in the list popup. With items present and a network connected, it
 * records and saves the chosen position, closes the popup and starts DownloadFileTask. Without a
 * network it shows an alert whose close button uses DismissProblemDialogListener. Taps on an empty
 * list do nothing.
 */
package com.weltedor.powerbadukld;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

final class ProblemItemClickListener implements AdapterView.OnItemClickListener {
final ProblemBoardView board;

   ProblemItemClickListener(ProblemBoardView anArgBoard) {
      board = anArgBoard;
   }

   @Override
   public void onItemClick(AdapterView parent, View convertView, int position, long id) {
      if ( board.visibleItems.size() > 0 ) {
         if (board.isNetworkAvailable()) {
            board.selectedIndex = position;

            // The choice is saved before the download starts, so it is stored even if the download
            // later fails.
            board.saveSelection();

            board.listView.setSelection(board.selectedIndex);

            board.adapter.notifyDataSetChanged();

            board.hidePopup();
            DownloadFileTask task = new DownloadFileTask(board);
            task.execute("");
         } else {
     	AlertDialog.Builder alert_confirm = new AlertDialog.Builder(board.activity);
     	alert_confirm.setTitle("네트워크 연결 오류");
            alert_confirm.setMessage("통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
            alert_confirm.setPositiveButton("닫기", new DismissProblemDialogListener(board));
            alert_confirm.show();
         }
               }

   }

}
