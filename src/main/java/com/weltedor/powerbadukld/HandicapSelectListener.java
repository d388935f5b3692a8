/*
 * Applies the game method picked from handicapList. It clears the game and resets the board, then
 * highlights the chosen row. From the chosen position it sets the owner's handicap count, the
 * record's condition text and komi, and the komiSetting label. It then pushes the label to the
 * info panel, applies the handicap, refreshes the info and closes the settings.
 */
package com.weltedor.powerbadukld;

import android.view.View;
import android.widget.AdapterView;

	// /////////////////////////////////////////////////////////
	// 대국방식 선택 리스너
	// /////////////////////////////////////////////////////////
	
final class HandicapSelectListener implements AdapterView.OnItemClickListener {
	/** owner */
	final GameScreen2 owner;

	HandicapSelectListener(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// With an empty item list the click is ignored, and nothing is cleared.
		if (owner.handicapItems.size() > 0) {
			owner.game.clearAll();
			owner.game.resetBoard();
			owner.boardView.invalidate();

			owner.selectedItem = position;
			owner.handicapList.setSelection(owner.selectedItem);
			owner.handicapAdapter.notifyDataSetChanged();

			// Positions 0 to 2 are even games with komi 6.5, 7.5 and 5.5. Position 3 sets handicap
			// 1 with komi 0. For positions 4 to 11 the handicap is the position minus 2; for
			// example, 6 gives handicap 4, 접바둑 4점 and komi 0.
			switch (position) {
			case 0:
				owner.handicap = 0;
				owner.game.moveHistory.condition = "호선 (덤 6.5)";
				owner.game.moveHistory.komi = 6.5;
				owner.komiSetting = "호선 (덤 6.5)";
				break;
			case 1:
				owner.handicap = 0;
				owner.game.moveHistory.condition = "호선 (덤 7.5)";
				owner.game.moveHistory.komi = 7.5;
				owner.komiSetting = "호선 (덤 7.5)";
				break;
			case 2:
				owner.handicap = 0;
				owner.game.moveHistory.condition = "호선 (덤 5.5)";
				owner.game.moveHistory.komi = 5.5;
				owner.komiSetting = "호선 (덤 5.5)";
				break;
			case 3:
				owner.handicap = 1;
				owner.game.moveHistory.condition = "정선";
				owner.game.moveHistory.komi = 0;
				owner.komiSetting = "정선";
				break;
			case 4:
				owner.handicap = 2;
				owner.game.moveHistory.condition = "접바둑 2점";
				owner.game.moveHistory.komi = 0;
				owner.komiSetting = "접바둑 2점";
				break;
			case 5:
				owner.handicap = 3;
				owner.game.moveHistory.condition = "접바둑 3점";
				owner.game.moveHistory.komi = 0;
				owner.komiSetting = "접바둑 3점";
				break;
			case 6:
				owner.handicap = 4;
				owner.game.moveHistory.condition = "접바둑 4점";
				owner.game.moveHistory.komi = 0;
				owner.komiSetting = "접바둑 4점";
				break;
			case 7:
				owner.handicap = 5;
				owner.game.moveHistory.condition = "접바둑 5점";
				owner.game.moveHistory.komi = 0;
				owner.komiSetting = "접바둑 5점";
				break;
			case 8:
				owner.handicap = 6;
				owner.game.moveHistory.condition = "접바둑 6점";
				owner.game.moveHistory.komi = 0;
				owner.komiSetting = "접바둑 6점";
				break;
			case 9:
				owner.handicap = 7;
				owner.game.moveHistory.condition = "접바둑 7점";
				owner.game.moveHistory.komi = 0;
				owner.komiSetting = "접바둑 7점";
				break;
			case 10:
				owner.handicap = 8;
				owner.game.moveHistory.condition = "접바둑 8점";
				owner.game.moveHistory.komi = 0;
				owner.komiSetting = "접바둑 8점";
				break;
			case 11:
				owner.handicap = 9;
				owner.game.moveHistory.condition = "접바둑 9점";
				owner.game.moveHistory.komi = 0;
				owner.komiSetting = "접바둑 9점";
				break;
			// Any position past 11 falls back to the same values as position 0.
			default:
				owner.handicap = 0;
				owner.game.moveHistory.condition = "호선 (덤 6.5)";
				owner.game.moveHistory.komi = 6.5;
				owner.komiSetting = "호선 (덤 6.5)";
				break;
			}
			owner.infoPanel.setMethod(owner.komiSetting);
			// applyHandicap is called only after the board has been cleared and the handicap field
			// set above.
			owner.applyHandicap();
			owner.updateInfo();
			owner.hideSettings();
		}
	}

}
