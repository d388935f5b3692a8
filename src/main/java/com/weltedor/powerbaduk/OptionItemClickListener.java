/*
 * Applies the game-mode row picked from the host's list: board and move record are cleared, then
 * the row position picks handicap stones, a rules label and komi, which go into the move list and
 * host before the info panel, handicap stones and status are refreshed and the popup closes.
 */
package com.weltedor.powerbaduk;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

final class OptionItemClickListener implements OnItemClickListener {
   final GameScreen2 host;

   OptionItemClickListener(GameScreen2 host) {
      this.host = host;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // With an empty item list the click is ignored entirely, so nothing is cleared.
      if (host.listItems.size() > 0) {
         // Clearing and resetting come before the new settings are written, so a mode change
         // starts from an empty board.
         host.gameController.clearAll();
         host.gameController.resetState();

         host.boardCanvas.invalidate();

         // The chosen row is kept in unusedCounter and scrolled to, and notifyDataSetChanged makes
         // the list rebind its rows.
         host.unusedCounter = position;
         host.listView.setSelection(host.unusedCounter);
         host.listAdapter.notifyDataSetChanged();
         // Rows 0 to 2 are even games differing only in komi (6.5, 7.5, 5.5) with no handicap; row
         // 3 sets handicapCount 1 and komi 0; rows 4 to 11 give position minus 2 stones, e.g. row
         // 6 gives 4.
         switch (position) {
         case 0:
            host.handicapCount = 0;
            host.gameController.moveList.rules = "호선 (덤 6.5)";
            host.gameController.moveList.komi = 6.5;
            host.selectedRank = "호선 (덤 6.5)";
            break;
         case 1:
            host.handicapCount = 0;
            host.gameController.moveList.rules = "호선 (덤 7.5)";
            host.gameController.moveList.komi = 7.5;
            host.selectedRank = "호선 (덤 7.5)";
            break;
         case 2:
            host.handicapCount = 0;
            host.gameController.moveList.rules = "호선 (덤 5.5)";
            host.gameController.moveList.komi = 5.5;
            host.selectedRank = "호선 (덤 5.5)";
            break;
         case 3:
            host.handicapCount = 1;
            host.gameController.moveList.rules = "정선";
            host.gameController.moveList.komi = 0.0;
            host.selectedRank = "정선";
            break;
         case 4:
            host.handicapCount = 2;
            host.gameController.moveList.rules = "접바둑 2점";
            host.gameController.moveList.komi = 0.0;
            host.selectedRank = "접바둑 2점";
            break;
         case 5:
            host.handicapCount = 3;
            host.gameController.moveList.rules = "접바둑 3점";
            host.gameController.moveList.komi = 0.0;
            host.selectedRank = "접바둑 3점";
            break;
         case 6:
            host.handicapCount = 4;
            host.gameController.moveList.rules = "접바둑 4점";
            host.gameController.moveList.komi = 0.0;
            host.selectedRank = "접바둑 4점";
            break;
         case 7:
            host.handicapCount = 5;
            host.gameController.moveList.rules = "접바둑 5점";
            host.gameController.moveList.komi = 0.0;
            host.selectedRank = "접바둑 5점";
            break;
         case 8:
            host.handicapCount = 6;
            host.gameController.moveList.rules = "접바둑 6점";
            host.gameController.moveList.komi = 0.0;
            host.selectedRank = "접바둑 6점";
            break;
         case 9:
            host.handicapCount = 7;
            host.gameController.moveList.rules = "접바둑 7점";
            host.gameController.moveList.komi = 0.0;
            host.selectedRank = "접바둑 7점";
            break;
         case 10:
            host.handicapCount = 8;
            host.gameController.moveList.rules = "접바둑 8점";
            host.gameController.moveList.komi = 0.0;
            host.selectedRank = "접바둑 8점";
            break;
         case 11:
            host.handicapCount = 9;
            host.gameController.moveList.rules = "접바둑 9점";
            host.gameController.moveList.komi = 0.0;
            host.selectedRank = "접바둑 9점";
            break;
         // Any position past 11 falls back to the row 0 settings: komi 6.5 with no handicap.
         default:
            host.handicapCount = 0;
            host.gameController.moveList.rules = "호선 (덤 6.5)";
            host.gameController.moveList.komi = 6.5;
            host.selectedRank = "호선 (덤 6.5)";
            break;
         }
         // selectedRank is also what the save popup shows in placeField and writes back to
         // moveList.rules, so the label chosen here becomes the default rules text when saving.
         host.infoPanel.setMethod(host.selectedRank);
         // applyHandicap runs only after handicapCount is set, so it uses the value chosen above.
         host.applyHandicap();
         host.refreshStatus();
         host.dismissListPopup();
      }
   }
}
