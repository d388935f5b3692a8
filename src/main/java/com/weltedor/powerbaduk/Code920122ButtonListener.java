/*
 * Selects category code 920122 on a click and then rebuilds list B instead of list A, unlike the
 * other code buttons.
 */
package com.weltedor.powerbaduk;

import android.view.View;
import android.view.View.OnClickListener;

final class Code920122ButtonListener implements OnClickListener {
   final GameActivity2 owner;

   Code920122ButtonListener(GameActivity2 owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      owner.categoryCode = 920122;
      owner.refreshListB();
   }
}
