/*
 * Reloads the owner's list for page 0 after a tap. With no network it shows an error and changes
 * nothing; otherwise it unchecks the selected row, empties the list, plays the click sound and
 * starts a ListFetchTask on the owner.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class RefreshFirstTabClickListener implements View.OnClickListener {

    RefreshFirstTabClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        if (!owner.isNetworkAvailable()) {
            owner.showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
        } else {
            // Clears the list, then resets loadCount to 0, sets currentPage 0 and marks loading
            // before the fetch starts.
            owner.problemList.setItemChecked(owner.selectedItem, false);
            // Telling the adapter right after clear keeps the shown rows in step with the now
            // empty listItems.
            owner.listItems.clear();
            owner.listAdapter.notifyDataSetChanged();
            SoundManager soundPlayer = MainMenuView.soundPlayer;
            SoundManager.playSound(SoundManager.clickSound);
            owner.loading = true;
            owner.loadCount = 0;
            owner.currentPage = 0;
            (new ListFetchTask(owner)).execute(new String[] {""});
        }
    }

    final ProblemListView owner;
}
