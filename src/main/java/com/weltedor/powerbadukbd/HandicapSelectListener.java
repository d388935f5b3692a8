/*
 * List click handler that starts a fresh game under the selected playing rule. It resets the model
 * and board, marks the clicked row, sets the handicap count, label and scale for that row, then
 * shows the label, applies the handicap, refreshes the status and closes the list popup.
 */
package com.weltedor.powerbadukbd;

import android.view.View;
import android.widget.AdapterView;

final class HandicapSelectListener implements AdapterView.OnItemClickListener {

	final GameScreen2 owner;

	HandicapSelectListener(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// An empty listItems makes the click do nothing at all, so the current game stays as it
		// is.
		if (owner.listItems.size() > 0) {
			owner.gameModel.reset();
			owner.gameModel.resetBoard();

			owner.boardView.invalidate();

			// The model and board are cleared before the new rule is set, so the old position
			// never carries over.
			owner.pendingFlag = position;
			owner.listView.setSelection(owner.pendingFlag);
			owner.listAdapter.notifyDataSetChanged();

			// Rows 0 to 2 give handicap 0 with scale 6.5, 7.5 and 5.5. Row 3 gives handicap 1 with
			// scale 0. Rows 4 to 11 give handicap equal to position minus 2 with scale 0, so row 7
			// gives handicap 5.
			switch (position) {

			case 0:
				owner.handicap = 0;
				owner.gameModel.moves.path = "호선 (덤 6.5)";
				owner.gameModel.moves.scale = 6.5;
				owner.ruleName = "호선 (덤 6.5)";
				break;
			case 1:
				owner.handicap = 0;
				owner.gameModel.moves.path = "호선 (덤 7.5)";
				owner.gameModel.moves.scale = 7.5;
				owner.ruleName = "호선 (덤 7.5)";
				break;
			case 2:
				owner.handicap = 0;
				owner.gameModel.moves.path = "호선 (덤 5.5)";
				owner.gameModel.moves.scale = 5.5;
				owner.ruleName = "호선 (덤 5.5)";
				break;
			case 3:
				owner.handicap = 1;
				owner.gameModel.moves.path = "정선";
				owner.gameModel.moves.scale = 0.0;
				owner.ruleName = "정선";
				break;
			case 4:
				owner.handicap = 2;
				owner.gameModel.moves.path = "접바둑 2점";
				owner.gameModel.moves.scale = 0.0;
				owner.ruleName = "접바둑 2점";
				break;
			case 5:
				owner.handicap = 3;
				owner.gameModel.moves.path = "접바둑 3점";
				owner.gameModel.moves.scale = 0.0;
				owner.ruleName = "접바둑 3점";
				break;
			case 6:
				owner.handicap = 4;
				owner.gameModel.moves.path = "접바둑 4점";
				owner.gameModel.moves.scale = 0.0;
				owner.ruleName = "접바둑 4점";
				break;
			case 7:
				owner.handicap = 5;
				owner.gameModel.moves.path = "접바둑 5점";
				owner.gameModel.moves.scale = 0.0;
				owner.ruleName = "접바둑 5점";
				break;
			case 8:
				owner.handicap = 6;
				owner.gameModel.moves.path = "접바둑 6점";
				owner.gameModel.moves.scale = 0.0;
				owner.ruleName = "접바둑 6점";
				break;
			case 9:
				owner.handicap = 7;
				owner.gameModel.moves.path = "접바둑 7점";
				owner.gameModel.moves.scale = 0.0;
				owner.ruleName = "접바둑 7점";
				break;
			case 10:
				owner.handicap = 8;
				owner.gameModel.moves.path = "접바둑 8점";
				owner.gameModel.moves.scale = 0.0;
				owner.ruleName = "접바둑 8점";
				break;
			case 11:
				owner.handicap = 9;
				owner.gameModel.moves.path = "접바둑 9점";
				owner.gameModel.moves.scale = 0.0;
				owner.ruleName = "접바둑 9점";
				break;
			// Any position past 11 falls back to the same settings as row 0.
			default:
				owner.handicap = 0;
				owner.gameModel.moves.path = "호선 (덤 6.5)";
				owner.gameModel.moves.scale = 6.5;
				owner.ruleName = "호선 (덤 6.5)";
				break;
			}
			owner.infoView.setMethod(owner.ruleName);
			// applyHandicap runs only after handicap has been set for the chosen row.
			owner.applyHandicap();
			owner.refreshStatus();
			owner.dismissListPopup();
		}
	}

}
