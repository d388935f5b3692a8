/*
 * Applies the game setup chosen in the level list. It wipes the game and records the selected row,
 * then sets stoneCount, komi and a title for that row. Finally it places handicap stones,
 * refreshes the status and closes the popup. The same title text goes into both moves.date and
 * selectedLevelTitle.
 */
package com.weltedor.powerbadukwd;

import android.view.View;
import android.widget.AdapterView;

final class HandicapItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	// * A callback method to be invoked when an item in this AdapterView has
	// * been clicked.

	HandicapItemClickListener(GameScreen2 owner) {
		this.owner = owner;
	}

	public final void onItemClick(AdapterView parent, View v, int position,
			long id) {
		// With an empty level list, the click is ignored and the game is left as it was.
		if (owner.levelItems.size() > 0) {
			// Reset and clear come first, so the setup below starts from an emptied game.
			owner.game.resetAll();
			owner.game.clearBoard();
			owner.boardView.invalidate();
			// Storing the index and notifying the adapter redraws the list with the new row
			// selected.
			owner.selectedIndex = position;
			owner.levelList.setSelection(owner.selectedIndex);
			owner.levelAdapter.notifyDataSetChanged();

			// Rows 0 to 2 are even games with komi 6.5, 7.5 and 5.5. Row 3 sets stoneCount 1 and
			// komi 0. Rows 4 to 11 set stoneCount to position minus 2 with komi 0; for example,
			// row 6 gives 4.
			switch (position) {
			case 0:
				owner.stoneCount = 0;
				owner.game.moves.date = "호선 (덤 6.5)";
				owner.game.moves.komi = 6.5;
				owner.selectedLevelTitle = "호선 (덤 6.5)";
				break;
			case 1:
				owner.stoneCount = 0;
				owner.game.moves.date = "호선 (덤 7.5)";
				owner.game.moves.komi = 7.5;
				owner.selectedLevelTitle = "호선 (덤 7.5)";
				break;
			case 2:
				owner.stoneCount = 0;
				owner.game.moves.date = "호선 (덤 5.5)";
				owner.game.moves.komi = 5.5;
				owner.selectedLevelTitle = "호선 (덤 5.5)";
				break;
			case 3:
				owner.stoneCount = 1;
				owner.game.moves.date = "정선";
				owner.game.moves.komi = 0;
				owner.selectedLevelTitle = "정선";
				break;
			case 4:
				owner.stoneCount = 2;
				owner.game.moves.date = "접바둑 2점";
				owner.game.moves.komi = 0;
				owner.selectedLevelTitle = "접바둑 2점";
				break;
			case 5:
				owner.stoneCount = 3;
				owner.game.moves.date = "접바둑 3점";
				owner.game.moves.komi = 0;
				owner.selectedLevelTitle = "접바둑 3점";
				break;
			case 6:
				owner.stoneCount = 4;
				owner.game.moves.date = "접바둑 4점";
				owner.game.moves.komi = 0;
				owner.selectedLevelTitle = "접바둑 4점";
				break;
			case 7:
				owner.stoneCount = 5;
				owner.game.moves.date = "접바둑 5점";
				owner.game.moves.komi = 0;
				owner.selectedLevelTitle = "접바둑 5점";
				break;
			case 8:
				owner.stoneCount = 6;
				owner.game.moves.date = "접바둑 6점";
				owner.game.moves.komi = 0;
				owner.selectedLevelTitle = "접바둑 6점";
				break;
			case 9:
				owner.stoneCount = 7;
				owner.game.moves.date = "접바둑 7점";
				owner.game.moves.komi = 0;
				owner.selectedLevelTitle = "접바둑 7점";
				break;
			case 10:
				owner.stoneCount = 8;
				owner.game.moves.date = "접바둑 8점";
				owner.game.moves.komi = 0;
				owner.selectedLevelTitle = "접바둑 8점";
				break;
			case 11:
				owner.stoneCount = 9;
				owner.game.moves.date = "접바둑 9점";
				owner.game.moves.komi = 0;
				owner.selectedLevelTitle = "접바둑 9점";
				break;
			// Any other position falls back to the same setup as row 0.
			default:
				owner.stoneCount = 0;
				owner.game.moves.date = "호선 (덤 6.5)";
				owner.game.moves.komi = 6.5;
				owner.selectedLevelTitle = "호선 (덤 6.5)";
				break;
			}

			// These run after the switch, so the panel receives the title chosen above before the
			// stones are placed and the status is redrawn.
			owner.primaryScorePanel.setMethod(owner.selectedLevelTitle);
			owner.placeHandicapStones();
			owner.updateStatusText();
			owner.dismissLevelPopup();
		}
	}

	private final GameScreen2 owner;
}
