package com.weltedor.powerbadukhd;

import android.view.View;

final class Option3004ClickListener implements View.OnClickListener {

    final PowerBadukView dialog;

    Option3004ClickListener(PowerBadukView powerbadukview) {
    	
    	this.dialog = powerbadukview;
    	
    }

    @Override
    public final void onClick(View view) { 
    	
		// categoryId is set first, so resetTopList sees 3004 when it runs.
		dialog.categoryId = 3004;
	    
		dialog.resetTopList();
    	
      
    }
    
}
