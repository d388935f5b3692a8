package com.weltedor.powerbadukhd;

import android.view.View;

final class ChoiceListener1106 implements View.OnClickListener {
	final PowerBadukView owner;

    ChoiceListener1106(PowerBadukView owner) {
        this.owner = owner;
    }

    /**
     * Sets categoryId to 1106 before resetTopList runs, so the call sees it.
     */
    @Override
    public final void onClick(View view) {
        this.owner.categoryId = 1106;
        this.owner.resetTopList();
    }
}
