/*
 * Reloads the list at page 1 with category 0: with the network up it unchecks the old row, clears
 * items, plays the click sound, sets loading and starts a FetchGameListTask; otherwise it shows
 * the network error.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class LoadSortListener1 implements View.OnClickListener {
	final GameActivity2 owner;

    LoadSortListener1(GameActivity2 owner)
    {
        this.owner = owner;
        return;
    }

    @Override
    public final void onClick(View view)
    {
        if (this.owner.isNetworkAvailable()) {
            this.owner.listView.setItemChecked(this.owner.selectedItem, false);
            this.owner.items.clear();
            this.owner.adapter.notifyDataSetChanged();
            SoundPlayer.play(SoundPlayer.clickSound);
            this.owner.loading = true;
            this.owner.categoryCode = 0;
            // Only this page value differs from LoadSortListener0 (0) and LoadSortListener2 (2);
            // every other step matches.
            this.owner.page = 1;
            new FetchGameListTask(this.owner).execute(new String[] {""});
        } else {
            this.owner.showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
        }
        return;
    }
}
