/*
 * With a network connection, plays the click sound and asks the owner to show its board; without
 * one it shows the owner's network error message and does nothing else.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class SoundThenActionCClickListener implements View.OnClickListener {

    SoundThenActionCClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        if (!owner.isNetworkAvailable()) {
            owner.showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
        } else {
            SoundManager soundPlayer = MainMenuView.soundPlayer;
            SoundManager.playSound(SoundManager.clickSound);
            owner.showBoard();
        }
    }

    final ProblemListView owner;
}
