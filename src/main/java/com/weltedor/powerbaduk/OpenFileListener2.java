package com.weltedor.powerbaduk;

import android.view.View;

final class OpenFileListener2 implements android.view.View.OnClickListener
{
    final FileActivity activity;

    OpenFileListener2(FileActivity fileactivity)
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
