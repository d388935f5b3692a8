/*
 * Continue button of the mode warning built in GameModeDialogListener; it opens the list popup of
 * that listener's board.
 */
package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

final class ContinueDialogListener implements DialogInterface.OnClickListener {

  final GameModeDialogListener modeListener;

  ContinueDialogListener(GameModeDialogListener gamemodedialoglistener) {
  	
  	modeListener = gamemodedialoglistener;
  	
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    
    modeListener.board.showListPopup();
    
  }
  
}
