package com.weltedor.powerbadukhd;

import android.view.View;

final class Option3002ClickListener implements View.OnClickListener {

    final PowerBadukView dialog;

    Option3002ClickListener(PowerBadukView powerbadukview) {
    	
    	this.dialog = powerbadukview;
    	
    }

    @Override
    public final void onClick(View view) { 
    	
		// categoryId is set first, so resetTopList sees 3002 when it runs.
		dialog.categoryId = 3002;
	    
		dialog.resetTopList();
    	
      
    }
    
}
