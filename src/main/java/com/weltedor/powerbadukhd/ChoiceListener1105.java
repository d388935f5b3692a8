package com.weltedor.powerbadukhd;

import android.view.View;

final class ChoiceListener1105 implements View.OnClickListener {
	final PowerBadukView owner;

    ChoiceListener1105(PowerBadukView owner) {
        this.owner = owner;
    }

    /**
     * Sets categoryId to 1105 before resetTopList runs, so the call sees it.
     */
    @Override
    public final void onClick(View view) {
        this.owner.categoryId = 1105;
        this.owner.resetTopList();
    }
}
