/*
 * Opens a game record when a row of the owner's list is tapped. After checking that the list is
 * non-empty and the network is up, it marks the tapped row selected, reads its file name from
 * listItems, builds a record-server URL ending in .sgf and starts GiboActivity for a result with
 * that URL as the DATA extra. A loadCount of 0 picks the file path; any other value picks a name
 * path built from playerNameFor.
 */
package com.weltedor.powerbadukwd;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.weltedor.board3.Constants;

final class GameListItemClickListener implements AdapterView.OnItemClickListener {

    GameListItemClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // An empty list has no row to open, so taps on it are ignored.
        if (owner.listItems.size() <= 0) {
            return;
        }
        if (!owner.isNetworkAvailable()) {
            owner.showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
            return;
        } else {
            owner.problemList.setSelection(position);
            owner.listAdapter.notifyDataSetChanged();
            owner.selectedItem = position;
            String fileName = (String) owner.listItems.get(owner.selectedItem);
            // An empty file name opens nothing; the row stays selected.
            if (!fileName.isEmpty()) {
                String url;
                Intent gibo;
                if (owner.loadCount == 0) {
                    // Any plus sign left in the whole URL, such as one an encoder uses for a
                    // space, is rewritten as %20.
                    url = (Constants.recordServer + "/pbaduk/file/" + owner.urlEncode(fileName) + ".sgf").replaceAll("\\+", "%20");
                    gibo = new Intent(owner.getContext(), GiboActivity.class);
                    gibo.putExtra("DATA", url);
                    owner.activity.startActivityForResult(gibo, 0);
                    owner.activity.overridePendingTransition(AnimResources.b, AnimResources.a);
                } else {
                    String playerName = owner.playerNameFor(owner.loadCount);
                    url = (Constants.recordServer + "/pbaduk/name/" + playerName + "/" + owner.urlEncode(fileName) + ".sgf").replaceAll("\\+", "%20");
                    gibo = new Intent(owner.getContext(), GiboActivity.class);
                    gibo.putExtra("DATA", url);
                    owner.activity.startActivityForResult(gibo, 0);
                    owner.activity.overridePendingTransition(AnimResources.b, AnimResources.a);
                    return;
                }
            }
        }
    }

    final ProblemListView owner;
}
