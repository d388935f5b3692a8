/*
 * Dialog button handler that simply dismisses the dialog it was clicked in, whatever button index
 * is passed in.
 */
package com.weltedor.powerbaduk;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class DialogDismissListener2 implements OnClickListener {
   final GameScreen2 host;

   DialogDismissListener2(GameScreen2 host) {
      this.host = host;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
