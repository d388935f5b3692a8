/*
 * Dialog button handler with an empty click body, so choosing it runs no code of the activity.
 */
package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

final class ExitCancelDialogListener implements DialogInterface.OnClickListener {

  final ProgiboActivity activity;

  ExitCancelDialogListener(ProgiboActivity activity) {
	  
	  this.activity = activity;
	  
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
	  
    
  }
  
}
