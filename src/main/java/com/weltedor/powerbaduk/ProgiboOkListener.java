/*
 * Dialog button handler that, whatever button index is passed, asks ProgiboActivity to close its
 * dialogs through closeDialogs.
 */
package com.weltedor.powerbaduk;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class ProgiboOkListener implements OnClickListener {
   final ProgiboActivity activity;

   ProgiboOkListener(ProgiboActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      activity.closeDialogs();
   }
}
