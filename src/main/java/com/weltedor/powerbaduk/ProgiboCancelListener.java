/*
 * Dialog button handler for ProgiboActivity with an empty body, so a press adds nothing to the
 * dialog's own click behavior.
 */
package com.weltedor.powerbaduk;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class ProgiboCancelListener implements OnClickListener {
   final ProgiboActivity activity;

   ProgiboCancelListener(ProgiboActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {

   }
}
