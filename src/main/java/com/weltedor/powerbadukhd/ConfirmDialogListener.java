/*
 * Dialog button handler that asks the activity to close its dialogs, whatever button index is
 * passed in.
 */
package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {
	
  final ProgiboActivity activity;

  
  ConfirmDialogListener(ProgiboActivity activity) {
	  
	  this.activity = activity;
	  
  }

  
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
	  
    activity.closeDialogs();
    
  }

}
