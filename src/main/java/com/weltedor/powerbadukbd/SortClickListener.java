/*
 * Click handler that flips the browser's sort flag, saves it, and reloads the folder currently
 * shown in the path view.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class SortClickListener implements View.OnClickListener
{
    final FileActivity activity;

    SortClickListener(FileActivity fileActivity)
    {
        activity = fileActivity;
    }

    public final void onClick(View view)
    {
        activity.sortByName = !activity.sortByName;
        activity.saveSortOrder();
        activity.loadFolder(activity.pathView.getText().toString());
    }
}
