/*
 * Refetches the owner's list without changing which page or mode is shown. With no network it only
 * shows an error; otherwise it unchecks the selected row, empties the list, plays the click sound
 * and starts a ListFetchTask.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class RefreshListClickListener implements View.OnClickListener {

    RefreshListClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        if (!owner.isNetworkAvailable()) {
            owner.showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
            return;
        } else {
            // The selection and items are cleared before fetching; loadCount and currentPage are
            // kept unchanged.
            owner.problemList.setItemChecked(owner.selectedItem, false);
            // The adapter is notified right after clear so the view matches the empty listItems.
            owner.listItems.clear();
            owner.listAdapter.notifyDataSetChanged();
            SoundManager soundPlayer = MainMenuView.soundPlayer;
            SoundManager.playSound(SoundManager.clickSound);
            new ListFetchTask(owner).execute(new String[] {""});
            return;
        }
    }

    final ProblemListView owner;
}
