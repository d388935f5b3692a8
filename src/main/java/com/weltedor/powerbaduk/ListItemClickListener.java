/*
 * Opens a tapped game record: once the list is non-empty and the network is up, it marks the
 * tapped row, builds an SGF URL from the row text and current categoryCode, and starts
 * GiboActivity with that URL as the DATA extra.
 */
package com.weltedor.powerbaduk;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.weltedor.board.AppConstants;

final class ListItemClickListener implements AdapterView.OnItemClickListener {
	final GameActivity2 owner;

    ListItemClickListener(GameActivity2 owner)
    {
        this.owner = owner;
        return;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        String url;
        // An empty list gives a tap no record to name, so it returns before touching the
        // selection.
        if (this.owner.items.size() <= 0) {
            return;
        }
        if (!this.owner.isNetworkAvailable()) {
            this.owner.showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
            return;
        }
        this.owner.listView.setSelection(position);
        this.owner.adapter.notifyDataSetChanged();
        this.owner.selectedItem = position;
        String fileName = ((String)this.owner.items.get(this.owner.selectedItem));
        if (fileName.isEmpty()) {
            return;
        }
        // Code 0, which the sort buttons set, picks the file path; any other code puts
        // playerSlug's result into the path.
        if (this.owner.categoryCode == 0) {
            // replaceAll runs over the whole built URL, not just the name, so every '+' anywhere
            // in it becomes %20.
            url = new StringBuilder(AppConstants.recordServer + "/pbaduk/file/").append(GameActivity2.encodeUrl(fileName)).append(".sgf").toString().replaceAll("\\+", "%20");
        } else {
            url = new StringBuilder(AppConstants.recordServer + "/pbaduk/name/").append(GameActivity2.playerSlug(this.owner.categoryCode)).append("/").append(GameActivity2.encodeUrl(fileName)).append(".sgf").toString().replaceAll("\\+", "%20");
        }
        Intent intent = new Intent(this.owner.getContext(), GiboActivity.class);
        intent.putExtra("DATA", url);
        this.owner.activity.startActivityForResult(intent, 0);
        this.owner.activity.overridePendingTransition(AnimIds.enterAnim, AnimIds.exitAnim);
        return;
    }
}
