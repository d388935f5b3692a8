package com.weltedor.powerbadukhd;

import android.view.View;

final class Mode920122ClickListener implements View.OnClickListener {

    final PowerBadukView dialog;

    Mode920122ClickListener(PowerBadukView powerbadukview) {
    	
    	this.dialog = powerbadukview;
    	
    }

    @Override
    public final void onClick(View view) { 
    	
		// categoryId is set first, so resetBottomList sees 920122. This is the only option that
		// resets the bottom list.
		dialog.categoryId = 920122;
	    
		dialog.resetBottomList();
    	
      
    }
    
}
