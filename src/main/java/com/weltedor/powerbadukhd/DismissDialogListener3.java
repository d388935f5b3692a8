/*
 * Dialog button handler that dismisses the dialog it was clicked in, whatever button index is
 * passed.
 */
package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

final class DismissDialogListener3 implements DialogInterface.OnClickListener {

  final GameBoardView board;

  DismissDialogListener3(GameBoardView view) {
  	
  	board = view;
  	
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
  	
  	dialogInterface.dismiss();
  	
  }
  
}
