/*
 * Dialog button handler created with a ProblemBoardView; whatever the button index, a click does
 * nothing but dismiss the dialog it is attached to.
 */
package com.weltedor.powerbadukld;

import android.content.DialogInterface;

final class DismissProblemDialogListener implements DialogInterface.OnClickListener {
final ProblemBoardView board;

   DismissProblemDialogListener(ProblemBoardView anArgBoard) {
      board = anArgBoard;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // Only closes the network alert.
      dialog.dismiss();
   }

}
