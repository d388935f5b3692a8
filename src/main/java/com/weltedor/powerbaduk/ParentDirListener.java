/*
 * Moves the FileActivity's listing up one folder. It reads the path text, takes that path's
 * parent, adds a trailing slash except at the root, and lists the result.
 */
package com.weltedor.powerbaduk;

import android.view.View;

import java.io.File;

final class ParentDirListener implements android.view.View.OnClickListener
{
    final FileActivity activity;

    ParentDirListener(FileActivity fileactivity)
    {
        activity = fileactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.currentPath = activity.pathView.getText().toString();
        // Paths shorter than two characters, such as "/" or an empty one, leave the listing
        // unchanged.
        if(activity.currentPath.length() >= 2)
        {
            // Example: "/sdcard/sgf/" has the parent "/sdcard", which becomes "/sdcard/".
            // "/sdcard" has the parent "/", which gets no added slash.
            activity.currentPath = (new File(activity.currentPath)).getParentFile().toString();
            if(!activity.currentPath.equalsIgnoreCase("/"))
                activity.currentPath = (new StringBuilder(String.valueOf(activity.currentPath))).append("/").toString();
            activity.currentPath = activity.currentPath.replace("//", "/");
            activity.listFolder(activity.currentPath);
        }
    }
}
