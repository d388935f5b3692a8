package com.weltedor.powerbadukhd;

import android.view.View;

final class Option3005ClickListener implements View.OnClickListener {

    final PowerBadukView dialog;

    Option3005ClickListener(PowerBadukView powerbadukview) {
    	
    	this.dialog = powerbadukview;
    	
    }

    @Override
    public final void onClick(View view) { 
    	
		// categoryId is set first, so resetTopList sees 3005 when it runs.
		dialog.categoryId = 3005;
	    
		dialog.resetTopList();
    	
      
    }
    
}
