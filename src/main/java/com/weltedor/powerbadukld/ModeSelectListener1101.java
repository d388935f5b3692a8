package com.weltedor.powerbadukld;

import android.view.View;

final class ModeSelectListener1101 implements View.OnClickListener {
    final CounterDialog owner;

   ModeSelectListener1101(CounterDialog owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View v) {
      // Stores id 1101 in the dialog, then calls its reloadFromPopup2.
      owner.lastPage = 1101;
      owner.reloadFromPopup2();
   }
}
