package com.weltedor.powerbadukhd;

import android.view.View;

final class ChoiceListener1107 implements View.OnClickListener {
	final PowerBadukView owner;

    ChoiceListener1107(PowerBadukView owner) {
        this.owner = owner;
    }

    /**
     * Sets categoryId to 1107 before resetTopList runs, so the call sees it.
     */
    @Override
    public final void onClick(View view) {
        this.owner.categoryId = 1107;
        this.owner.resetTopList();
    }
}
