package com.weltedor.powerbadukld;

import android.view.View;

final class ModeSelectListener1103 implements View.OnClickListener {
    final CounterDialog owner;

   ModeSelectListener1103(CounterDialog owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View v) {
      // Stores id 1103 in the dialog, then calls its reloadFromPopup2.
      owner.lastPage = 1103;
      owner.reloadFromPopup2();
   }
}
