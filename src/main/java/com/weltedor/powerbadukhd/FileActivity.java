/*
 * Lets the user browse folders and pick a baduk record file. onCreate restores the sort flag and
 * the last folder from the options preferences and falls back to "/" when the saved folder is
 * missing. It also builds the path view, the list and a bar with sort, parent and finish buttons,
 * and onStart then lists that folder. listFolder saves the folder, fills entries with a ".." item,
 * readable subfolders and record files, and refreshes the adapter. saveSortOrder stores the sort
 * flag for the next launch.
 */
package com.weltedor.powerbadukhd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.weltedor.go.GameConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class FileActivity extends Activity
{
    Context          context;
    LinearLayout     root;
    StateButton      folderButton;
    TextView         pathView;
    ListView         fileList;
    /**
     * Backing list shared with the adapter; listFolder clears and refills it in place, and the
     * adapter is then told to refresh.
     */
    ArrayList        entries;
    FileListAdapter  adapter;
    /**
     * Multiplier for every button size and offset in onCreate, e.g. at scale 2.0 the sort button
     * is 110 by 110 pixels at (30, 20).
     */
    double           scale = GameConfig.scale;
    /**
     * Folder listed on start; onCreate replaces it with the saved FILEFOLDER value, or "/" when
     * that folder does not exist.
     */
    String           currentFolder = "/";
    /**
     * Row to scroll to, read from the listpos extra; 0 when the extra is absent.
     */
    public int       listPosition = 0;
    /**
     * Stored under SORT by saveSortOrder and restored in onCreate, false when never saved.
     */
    boolean          sortByName = false;
    /**
     * listFolder clears this flag each time it runs.
     */
    boolean          refreshing = false;
    AnimationSet     animSet = new AnimationSet(true);
    Animation        scaleIn = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, 1, 0.5F, 1, 0.5F);
    /**
     * Moves from one screen width to the right back into place along x.
     */
    Animation        slideIn = new TranslateAnimation(GameConfig.screenWidth, 0.0F, 0.0F, 0.0F);
    /**
     * Moves down by one screen width along y.
     */
    Animation        slideOut = new TranslateAnimation(0.0F, 0.0F, 0.0F, GameConfig.screenWidth);

    /**
     * Commits synchronously, so the next onCreate reads the flag just written.
     */
    public final void saveSortOrder()
    {
        SharedPreferences prefs = this.getSharedPreferences(GameConfig.optionKey, 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("SORT", this.sortByName);
        editor.commit();
    }

    /**
     * Rebuilds the list for path and saves it under FILEFOLDER, so the next onCreate reopens the
     * same folder.
     */
    public final void listFolder(String path)
    {
        SharedPreferences prefs = this.getSharedPreferences(GameConfig.optionKey, 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("FILEFOLDER", path);
        editor.commit();
        this.refreshing = false;
        this.pathView.setText(path);
        this.entries.clear();
        ArrayList files;
        // Every path longer than one character, i.e. anything but "/" or "", gets a ".." entry
        // first.
        if (path.length() > 1)
        {
            FileEntry entry = new FileEntry(this, true, "..");
            this.entries.add(entry);
        }

        // listFiles returns null for a path that is not a readable folder; an empty array then
        // leaves only the ".." entry.
        File[] listed = (new File(path)).listFiles();
        if (listed == null)
        {
            listed = new File[0];
        }
        files = new ArrayList();

        for (int index = 0; index < listed.length; ++index)
        {
            File file = listed[index];
            files.add(file);
        }

        // Sorting once before both passes keeps folders and files each in comparator order.
        Collections.sort(files, new FileNameComparator(this));

        // Readable folders are listed first, then supported game record files
        int index;
        File file;
        FileEntry entry;
        for (index = 0; index < files.size(); ++index)
        {
            file = (File)files.get(index);

            // Unreadable folders are skipped; names get a trailing slash, e.g. "games" is shown as
            // "games/".
            if (file.canRead() && file.isDirectory())
            {
                entry = new FileEntry(this, true, (new StringBuilder(String.valueOf(file.getName()))).append("/").toString());
                this.entries.add(entry);
            }
        }

        for (index = 0; index < files.size(); ++index)
        {
            file = (File)files.get(index);
            // Every non-folder is checked here, readable or not.
            if (!file.isDirectory())
            {
                String name = file.getName();
                boolean matches;
                // Matching is case-sensitive: only all-lower or all-upper sgf, vgf, xgf, ngf and
                // gib endings pass, so "game.Sgf" is not listed.
                if (name.endsWith(".sgf"))
                {
                    matches = true;
                }
                else if (name.endsWith(".SGF"))
                {
                    matches = true;
                }
                else if (name.endsWith(".vgf"))
                {
                    matches = true;
                }
                else if (name.endsWith(".VGF"))
                {
                    matches = true;
                }
                else if (name.endsWith(".xgf"))
                {
                    matches = true;
                }
                else if (name.endsWith(".XGF"))
                {
                    matches = true;
                }
                else if (name.endsWith(".ngf"))
                {
                    matches = true;
                }
                else if (name.endsWith(".NGF"))
                {
                    matches = true;
                }
                else if (name.endsWith(".gib"))
                {
                    matches = true;
                }
                else
            {
                matches = name.endsWith(".GIB");
            }

            if (matches)
            {
                entry = new FileEntry(this, false, file.getName());
                this.entries.add(entry);
            }
            }
        }

        // Tells the list to redraw from the refilled entries.
        this.adapter.notifyDataSetChanged();
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        this.listPosition = intent.getIntExtra("listpos", 0);
        this.setRequestedOrientation(1);
        this.getWindow().addFlags(128);
        this.getWindow().setFlags(1024, 1024);
        this.setContentView(LayoutIds.fileLayout);
        this.context = this;
        this.root = (LinearLayout)this.findViewById(MenuResourceIds.idFourth);
        this.setTitle("Select Baduk File (*.sgf, *.xgf, Oro file, Tygem file)");
        // Defaults to false when no SORT value was ever saved.
        this.sortByName = this.getSharedPreferences(GameConfig.optionKey, 0).getBoolean("SORT", false);
        String savedFolder = this.getSharedPreferences(GameConfig.optionKey, 0).getString("FILEFOLDER", "/");
        if (savedFolder == "")
        {
            this.currentFolder = "/";
        }
        else
        {
            this.currentFolder = savedFolder;
        }

        File folder;
        try
        {
            folder = new File(this.currentFolder);
            // A saved folder that no longer exists falls back to "/"; if the check throws, the
            // exception is swallowed and the saved path is kept.
            if (!folder.exists())
            {
                this.currentFolder = "/";
            }
        }
        catch (Exception e)
        {
        }

        this.entries = new ArrayList();
        // The adapter wraps the same entries list that listFolder refills.
        this.adapter = new FileListAdapter(this, this, LayoutIds.fileItemLayout, this.entries);
        this.pathView = (TextView)this.findViewById(MenuResourceIds.idThird);
        this.pathView.setBackgroundColor(-1);
        this.pathView.setTextColor(-16777216);
        this.pathView.setGravity(16);
        AbsoluteLayout buttonBar = new AbsoluteLayout(this.context);
        StateButton sortButton = new StateButton(this.context);
        sortButton.setImages(AppIcons.sortNormal, AppIcons.sortPressed);
        buttonBar.addView(sortButton, new AbsoluteLayout.LayoutParams((int)(this.scale * 55.0D),
                                                           (int)(this.scale * 55.0D), (int)(this.scale * 15.0D),
                                                           (int)(this.scale * 10.0D)));
        sortButton.setOnClickListener(new FileSortClickListener(this));
        StateButton parentButton = new StateButton(this.context);
        parentButton.setImages(AppIcons.parentNormal, AppIcons.parentPressed);
        // Sizes and offsets are scaled, e.g. at scale 1.5 the parent button is 165 by 99 pixels at
        // x 135.
        buttonBar.addView(parentButton, new AbsoluteLayout.LayoutParams((int)(this.scale * 110.0D), (int)(this.scale * 66.0D),
                                                            (int)(this.scale * 90.0D), 0));
        parentButton.setOnClickListener(new ParentFolderClickListener(this));
        this.folderButton = new StateButton(this.context);
        this.folderButton.setImages(AppIcons.finishNormal, AppIcons.finishPressed);
        buttonBar.addView(this.folderButton, new AbsoluteLayout.LayoutParams((int)(this.scale * 138.0D),
                                                                        (int)(this.scale * 66.0D),
                                                                        (int)(this.scale * 340.0D), 0));
        this.folderButton.setOnClickListener(new FinishClickListener(this));
        this.fileList = (ListView)this.findViewById(MenuResourceIds.idSecond);
        this.fileList.setChoiceMode(1);
        this.fileList.setAdapter(this.adapter);
        this.fileList.setDividerHeight(2);
        this.fileList.setOnItemClickListener(new FileItemClickListener(this));
        // The entries are still empty at this point; onStart fills them later.
        this.fileList.setSelection(this.listPosition);
        // The button bar is appended after the views root already holds.
        this.root.addView(buttonBar);
    }

    /**
     * Two key codes raise or lower the music stream volume with the system volume UI and are
     * consumed; every other key, Back included, gets default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean handled;
        if (keyCode == 24)
        {
            ((AudioManager)this.getApplicationContext().getSystemService(
                    Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC, 1,
                    AudioManager.FLAG_SHOW_UI);
            handled = true;
        }
        else if (keyCode == 25)
        {
            ((AudioManager)this.getApplicationContext().getSystemService(
                    Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC, -1,
                    AudioManager.FLAG_SHOW_UI);
            handled = true;
        }
        else
        {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    /**
     * Lists the folder on every start, so coming back to this screen refreshes the listing.
     */
    protected void onStart()
    {
        super.onStart();
        this.listFolder(this.currentFolder);
    }
}
