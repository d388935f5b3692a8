package com.weltedor.powerbadukhd;

import android.view.View;

final class ChoiceListener1103 implements View.OnClickListener {
	final PowerBadukView owner;

    ChoiceListener1103(PowerBadukView owner) {
        this.owner = owner;
    }

    /**
     * Sets categoryId to 1103 before resetTopList runs, so the call sees it.
     */
    @Override
    public final void onClick(View view) {
        this.owner.categoryId = 1103;
        this.owner.resetTopList();
    }
}
