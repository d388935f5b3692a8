/*
 * Cancel handler for the mode warning dialog. Its click body is empty, so the game and mode stay
 * as they were.
 */
package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

final class NoOpDialogListener2 implements DialogInterface.OnClickListener {

  final GameModeDialogListener modeListener;

  NoOpDialogListener2(GameModeDialogListener gamemodedialoglistener) {
  	
  	modeListener = gamemodedialoglistener;
  	
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    
  }
  
}
