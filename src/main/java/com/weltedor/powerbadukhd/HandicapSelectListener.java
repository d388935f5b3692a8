/*
 * Applies a game setup picked from the list. It resets and redraws the game, stores the picked
 * row, then sets the handicap count, the opening text and komi on the record and the same text as
 * the board's defaultKomi. That text goes to the score view, the handicap is applied, the status
 * refreshes and the list closes.
 */
package com.weltedor.powerbadukhd;

import android.view.View;
import android.widget.AdapterView;

/**
 * Process a click on a item (select game mode)
 */
final class HandicapSelectListener implements AdapterView.OnItemClickListener {

    final GameBoardView board;

    HandicapSelectListener(GameBoardView gameboardview) {

    	board = gameboardview;

    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int index, long id) {

    	// With an empty item list the click changes nothing at all.
    	if (board.itemList.size() > 0) {
    		
	        // The reset comes before the new settings, so applyHandicap below works on the game as
	        // just reset.
	        board.gameEngine.resetGame();
	      
	        board.gameEngine.redrawBoard();
	        
	        board.boardView.invalidate();
	        
	        board.selectedIndex = index;
	        
	        // setSelection scrolls the list to the row just stored in selectedIndex.
	        board.itemListView.setSelection(board.selectedIndex);

	        board.itemAdapter.notifyDataSetChanged();
			
	        // Rows 0 to 2 are even games that differ only in komi (6.5, 7.5, 5.5). Row 3 sets
	        // handicap 1 with komi 0. Rows 4 to 11 set handicap to index minus 2, so row 6 gives
	        // 4. Any other index takes row 0's settings.
	        switch(index) {
	
	        case 0:
	            // 호선
	            board.handicap = 0;
	            // In each case opening and defaultKomi receive the same label string.
	            board.gameEngine.record.opening = "호선 (덤 6.5)";
	            board.gameEngine.record.komi = 6.5;
	            board.defaultKomi = "호선 (덤 6.5)";
	            
	            break;
	            
	        case 1:
	            // 호선
	            board.handicap = 0;
	            board.gameEngine.record.opening = "호선 (덤 7.5)";
	            board.gameEngine.record.komi = 7.5;
	            board.defaultKomi = "호선 (덤 7.5)";
	            
	            break;
	            
	        case 2:
	            // 호선
	            board.handicap = 0;
	            board.gameEngine.record.opening = "호선 (덤 5.5)";
	            board.gameEngine.record.komi = 5.5;
	            board.defaultKomi = "호선 (덤 5.5)";
	            
	            break;
	    
	        case 3:
	            // 정선
	            board.handicap = 1;
	            board.gameEngine.record.opening = "정선";
	            board.gameEngine.record.komi = 0;
	            board.defaultKomi = "정선";
	            
	            break;
	            
	        case 4:
	            board.handicap = 2;
	            board.gameEngine.record.opening = "접바둑 2점";
	            board.gameEngine.record.komi = 0;
	            board.defaultKomi = "접바둑 2점";
	            
	            break;
	            
	        case 5: 
	            board.handicap = 3;
	            board.gameEngine.record.opening = "접바둑 3점";
	            board.gameEngine.record.komi = 0;
	            board.defaultKomi = "접바둑 3점";
	            
	            break;
	            
	        case 6:
	            board.handicap = 4;
	            board.gameEngine.record.opening = "접바둑 4점";
	            board.gameEngine.record.komi = 0;
	            board.defaultKomi = "접바둑 4점";

	            break;
	            
	        case 7:
	            board.handicap = 5;
	            board.gameEngine.record.opening = "접바둑 5점";
	            board.gameEngine.record.komi = 0;
	            board.defaultKomi = "접바둑 5점";

	            break;
	            
	        case 8:
	            board.handicap = 6;
	            board.gameEngine.record.opening = "접바둑 6점";
	            board.gameEngine.record.komi = 0;
	            board.defaultKomi = "접바둑 6점";

	            break;
	            
	        case 9:
	            board.handicap = 7;
	            board.gameEngine.record.opening = "접바둑 7점";
	            board.gameEngine.record.komi = 0;
	            board.defaultKomi = "접바둑 7점";

	            break;
	            
	        case 10:
	            board.handicap = 8;
	            board.gameEngine.record.opening = "접바둑 8점";
	            board.gameEngine.record.komi = 0;
	            board.defaultKomi = "접바둑 8점";

	            break;

	        case 11:
	 
	            board.handicap = 9;
	            board.gameEngine.record.opening = "접바둑 9점";
	            board.gameEngine.record.komi = 0;
	            board.defaultKomi = "접바둑 9점";
	            
	            break;

	        // The default branch repeats case 0, so an index above 11 yields an even game with
	        // komi 6.5.
	        default:

	            // 호선
	            board.handicap = 0;
	            board.gameEngine.record.opening = "호선 (덤 6.5)";
	            board.gameEngine.record.komi = 6.5;
	            board.defaultKomi = "호선 (덤 6.5)";
	            
	            break;
	      
	        }

	        // Runs after the switch, so the score view shows the label just chosen.
	        board.scoreView.setRule(board.defaultKomi);
	      
	        // applyHandicap runs only after board.handicap is set, so it uses the new count.
	        // refreshStatus then shows the result.
	        board.applyHandicap();
	        board.refreshStatus();
	      
	        // The list popup closes only once every setting is applied.
	        board.hideListPopup();

    	}

    }
    
}
