/*
 * Click handler for FileActivity's sort control. It negates sortByName, calls saveSortOrder, then
 * lists the folder named by pathView's text. The flag is flipped first, so both later calls see
 * the new value.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class SortOrderClickListener implements android.view.View.OnClickListener
{
    final FileActivity activity;

    SortOrderClickListener(FileActivity fileactivity)
    {
        activity = fileactivity;
    }

    @Override
    public final void onClick(View view)
    {
        // Flips the sort order, then relists the path currently shown.
        activity.sortByName = !activity.sortByName;
        activity.saveSortOrder();
        activity.listFolder(activity.pathView.getText().toString());
    }
}
