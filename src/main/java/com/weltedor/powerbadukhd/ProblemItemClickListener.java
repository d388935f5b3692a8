/*
 * Handles a tap on a problem in the list. With a network connection, it stores and saves the
 * chosen index, hides the list and starts a FileDownloadTask. Without one, it shows an error
 * dialog instead.
 */
package com.weltedor.powerbadukhd;

import android.view.View;
import android.widget.AdapterView;

final class ProblemItemClickListener implements AdapterView.OnItemClickListener {
    final ProblemView owner;

    ProblemItemClickListener (ProblemView parent) {
        owner = parent;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long arg3) {
        // Taps on an empty list are ignored.
        if (owner.listItems.size() <= 0) {
            return;
        }
        if (!owner.isNetworkAvailable()) {
            owner.showNetworkErrorDialog("통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
        } else {
            owner.selectedIndex = position;
            // saveSelection persists selectedIndex under problemId, so the index must be assigned
            // first.
            owner.saveSelection();
            owner.problemList.setSelection(owner.selectedIndex);
            owner.listAdapter.notifyDataSetChanged();
            owner.hideListPopup();
            new FileDownloadTask(owner).execute("");
        }
    }
}
