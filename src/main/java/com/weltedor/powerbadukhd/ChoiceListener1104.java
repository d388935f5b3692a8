package com.weltedor.powerbadukhd;

import android.view.View;

final class ChoiceListener1104 implements View.OnClickListener {
	final PowerBadukView owner;

    ChoiceListener1104(PowerBadukView owner) {
        this.owner = owner;
    }

    /**
     * Sets categoryId to 1104 before resetTopList runs, so the call sees it.
     */
    @Override
    public final void onClick(View view) {
        this.owner.categoryId = 1104;
        this.owner.resetTopList();
    }
}
