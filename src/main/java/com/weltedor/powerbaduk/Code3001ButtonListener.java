/*
 * Lets a button select category code 3001 on GameActivity2; the field is assigned first, so
 * refreshListA already runs with the new code in place.
 */
package com.weltedor.powerbaduk;

import android.view.View;
import android.view.View.OnClickListener;

final class Code3001ButtonListener implements OnClickListener {

   final GameActivity2 owner;

   Code3001ButtonListener(GameActivity2 owner) {
      this.owner = owner;
   }

   /**
    * Stores 3001 as categoryCode before refreshing list A.
    */
   @Override
   public final void onClick(View view) {
      owner.categoryCode = 3001;
      owner.refreshListA();
   }
}
