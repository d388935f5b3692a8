/*
 * When the network is up, plays the click sound and opens the owner's second popup through
 * showPopupSecond; otherwise it shows the network error message instead.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class ResetBoardClickListener implements View.OnClickListener {
	final GameActivity2 owner;

    ResetBoardClickListener(GameActivity2 owner)
    {
        this.owner = owner;
        return;
    }

    @Override
    public final void onClick(View view)
    {
        if (this.owner.isNetworkAvailable()) {
            SoundPlayer.play(SoundPlayer.clickSound);
            this.owner.showPopupSecond();
        } else {
            this.owner.showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
        }
        return;
    }
}
