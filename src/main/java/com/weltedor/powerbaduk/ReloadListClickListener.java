package com.weltedor.powerbaduk;

import android.view.View;

final class ReloadListClickListener implements View.OnClickListener {
    final GameActivity2 owner;

    ReloadListClickListener(GameActivity2 owner)
    {
        this.owner = owner;
        return;
    }

    @Override
    public final void onClick(View view)
    {
        // Reloads with the current categoryCode and page. Unlike the sort buttons, it neither
        // resets them nor sets loading.
        if (this.owner.isNetworkAvailable()) {
            this.owner.items.clear();
            this.owner.adapter.notifyDataSetChanged();
            SoundPlayer.play(SoundPlayer.clickSound);
            new FetchGameListTask(this.owner).execute(new String[] {""});
        } else {
            this.owner.showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
        }
        return;
    }
}
