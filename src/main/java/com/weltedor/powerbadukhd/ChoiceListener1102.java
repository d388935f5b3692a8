package com.weltedor.powerbadukhd;

import android.view.View;

final class ChoiceListener1102 implements View.OnClickListener {
	final PowerBadukView owner;

    ChoiceListener1102(PowerBadukView owner) {
        this.owner = owner;
    }

    /**
     * Sets categoryId to 1102 before resetTopList runs, so the call sees it.
     */
    @Override
    public final void onClick(View view) {
        this.owner.categoryId = 1102;
        this.owner.resetTopList();
    }
}
