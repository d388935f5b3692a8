/*
 * Click handler that moves the file browser up one folder, taking the current path from the path
 * view's text and reloading the list at its parent.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

import java.io.File;

final class ParentFolderClickListener implements View.OnClickListener
{
    final FileActivity activity;

    ParentFolderClickListener(FileActivity fileActivity)
    {
        activity = fileActivity;
    }

    public final void onClick(View view)
    {
        activity.currentPath = activity.pathView.getText().toString();

        // Paths shorter than two characters, such as "/", are left as they are and nothing is
        // reloaded.
        if (activity.currentPath.length() >= 2)
        {
            activity.currentPath = new File(activity.currentPath).getParentFile().toString();

            if (!activity.currentPath.equalsIgnoreCase("/"))
            {
                FileActivity fileActivity = activity;
                String path = activity.currentPath;
                // Every parent except the root gets a trailing slash, e.g. "/sdcard/go/" has
                // parent "/sdcard", which becomes "/sdcard/".
                fileActivity.currentPath = (new StringBuilder(String.valueOf(path))).append("/").toString();
            }

            // Collapses any doubled slash left after the join.
            activity.currentPath = activity.currentPath.replace("//", "/");
            activity.loadFolder(activity.currentPath);
        }
    }
}
