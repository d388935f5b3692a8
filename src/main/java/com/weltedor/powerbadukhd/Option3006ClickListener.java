package com.weltedor.powerbadukhd;

import android.view.View;

final class Option3006ClickListener implements View.OnClickListener {

    final PowerBadukView dialog;

    Option3006ClickListener(PowerBadukView powerbadukview) {
    	
    	this.dialog = powerbadukview;
    	
    }

    @Override
    public final void onClick(View view) { 
    	
		// categoryId is set first, so resetTopList sees 3006 when it runs.
		dialog.categoryId = 3006;
	    
		dialog.resetTopList();
    	
      
    }
    
}
