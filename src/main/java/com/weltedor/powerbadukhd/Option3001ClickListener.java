package com.weltedor.powerbadukhd;

import android.view.View;

final class Option3001ClickListener implements View.OnClickListener {

    final PowerBadukView dialog;

    Option3001ClickListener(PowerBadukView powerbadukview) {
    	
    	this.dialog = powerbadukview;
    	
    }

    @Override
    public final void onClick(View view) { 
    	
		// categoryId is set first, so resetTopList sees 3001 when it runs.
		dialog.categoryId = 3001;
	    
		dialog.resetTopList();
    	
      
    }
    
}
