package com.weltedor.powerbadukld;

import android.view.View;

final class ModeSelectListener1104 implements View.OnClickListener {
    final CounterDialog owner;

   ModeSelectListener1104(CounterDialog owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View v) {
      // Stores id 1104 in the dialog, then calls its reloadFromPopup2.
      owner.lastPage = 1104;
      owner.reloadFromPopup2();
   }
}
