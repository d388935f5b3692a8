package com.weltedor.powerbadukhd;

import android.view.View;

final class ChoiceListener1101 implements View.OnClickListener {
    final PowerBadukView owner;

    ChoiceListener1101(PowerBadukView owner) {
        this.owner = owner;
    }

    /**
     * Sets categoryId to 1101 before resetTopList runs, so the call sees it.
     */
    @Override
    public final void onClick(View view) {
        this.owner.categoryId = 1101;
        this.owner.resetTopList();
    }
}
