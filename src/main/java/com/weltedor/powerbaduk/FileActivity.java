/*
 * Lets the user browse folders in portrait and lists only readable subfolders and game-record
 * files, chosen by file extension. listFolder saves the folder under FILEFOLDER, refills the
 * shared entries list in place and then notifies fileListAdapter. Because the list is refilled
 * rather than replaced, the adapter built in onCreate keeps seeing the same list object. onCreate
 * restores the sort flag and the last folder, then builds the path label, three buttons and the
 * list. onStart lists currentPath each time the screen becomes visible. Sorting, moving to the
 * parent folder, closing and item clicks are handled by separate listener objects that receive
 * this activity.
 */
package com.weltedor.powerbaduk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.weltedor.board.AppConstants;
import com.weltedor.powerbaduk_util.StateButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class FileActivity extends Activity {
	Context context;
	LinearLayout rootLayout;
	StateButton closeButton;
	TextView pathView;
	ListView fileList;
	/**
	 * Shared with fileListAdapter. It is cleared and refilled but never reassigned after onCreate,
	 * so the adapter always points at it.
	 */
	ArrayList entries;
	FileListAdapter fileListAdapter;
	/**
	 * Falls back to "/" when no folder is stored or the stored folder no longer exists.
	 */
	String currentPath = "/";
	boolean listing = false;
	AnimationSet animSet = new AnimationSet(true);
	Animation scaleIn;
	Animation slideIn;
	Animation slideOut;
	/**
	 * Read from the "listpos" extra (0 if the extra is missing) and scrolled to in onCreate.
	 */
	public int selectedPos = 0; 	
	/**
	 * Restored from SORT in onCreate and written back by saveSortOrder.
	 */
	boolean sortByName = false;
	public boolean active = true;
	public final void saveSortOrder() {
		SharedPreferences prefs;
		prefs = getSharedPreferences(AppConstants.PREFS_NAME, 0);
		SharedPreferences.Editor props = prefs.edit();
		props.putBoolean("SORT", sortByName);
		props.commit();	
	}

	public FileActivity() {
		// The scale grows from zero to full size around the view's centre. slideIn moves from x
		// 480 to 0, and slideOut moves from y 0 down to 480.
		scaleIn = new ScaleAnimation(0.0f, 1.0f, 0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		slideIn = new TranslateAnimation(480 , 0, 0, 0);
		slideOut = new TranslateAnimation(0, 0, 0, 480);

	}
	
	/**
	 * The folder is saved before it is listed, so the next onCreate reopens it even when the
	 * listing turns out empty.
	 */
	public final void listFolder(String folderPath) {
		SharedPreferences prefs;
		prefs = getSharedPreferences(AppConstants.PREFS_NAME, 0);
		SharedPreferences.Editor props = prefs.edit();
		props.putString("FILEFOLDER", folderPath);
		props.commit();
		listing = false;
		pathView.setText(folderPath);
		entries.clear();
		
	    // Any path longer than one character gets a ".." entry, so "/sdcard" (7 characters) has
	    // one and the root "/" does not.
	    if (folderPath.length() > 1) {
	    	FileEntry entry = new FileEntry(this, true, "..");
    		entries.add(entry); 
	    }
		File folder = new File(folderPath);
		File []file = folder.listFiles();
		// listFiles() returns null when the folder cannot be listed
		if (file == null) {
			file = new File[0];
		}
		ArrayList list = new ArrayList();
		for(int i=0;i<file.length;i++) {
			list.add(file[i]);
		}
		// The files are sorted once and then scanned twice, so all folders come first and all
		// files after them, each group in comparator order.
		Collections.sort(list, new FileComparator(this));
	    for (int idx = 0; idx < list.size(); idx++) {
    		File aFile = (File) list.get(idx);
	    	// Folders that cannot be read are skipped. Listed folders get a trailing "/" on their
	    	// name.
	    	if (!aFile.canRead())	continue;
	    	if (!aFile.isDirectory())	continue;
	    	FileEntry entry = new FileEntry(this, true, aFile.getName() + "/");
    		entries.add(entry);	
	    }
	    // only game record files are listed
	    for (int idx = 0; idx < list.size(); idx++) {
    		File aFile = (File) list.get(idx);
    		// Folders were already added in the first pass, so this pass only looks at files.
    		if (aFile.isDirectory()) continue;
	    	String name = aFile.getName();
	    	
	    	// The empty branches keep a file, and the final else drops it. Only all-lower or
	    	// all-upper extensions match, so "game.Sgf" is not listed.
	    	if (name.endsWith(".sgf"))
	    		;
	    	else if (name.endsWith(".SGF"))
	    		;
	    	else if (name.endsWith(".vgf"))
	    		;
	    	else if (name.endsWith(".VGF"))
	    		;
	    	else if (name.endsWith(".xgf"))
	    		;
	    	else if (name.endsWith(".XGF"))
	    		;
	    	else if (name.endsWith(".ngf"))
	    		;
	    	else if (name.endsWith(".NGF"))
	    		;
	    	else if (name.endsWith(".gib"))
	    		;
	    	else if (name.endsWith(".GIB"))
	    		;
	    	else continue;
	    	FileEntry entry = new FileEntry(this, false, aFile.getName());
    		entries.add(entry);
	    }
    // The adapter is notified once, after both passes have filled entries.
    fileListAdapter.notifyDataSetChanged();
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		Intent i=getIntent();
		selectedPos = i.getIntExtra("listpos", 0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(LayoutIds.fileActivity);
        context = this;
    	rootLayout = (LinearLayout)findViewById(LabelResourceIds.fourthLabelId);
		setTitle("Select Baduk File (*.sgf, *.xgf, Oro, Tygem)");
		
		SharedPreferences prefs = getSharedPreferences(AppConstants.PREFS_NAME, 0);
		sortByName = prefs.getBoolean("SORT", false);
		String temp = prefs.getString("FILEFOLDER", "/");
		if(temp == "") {
			currentPath = "/";
		} else {
			currentPath = temp;
		}
		// A stored folder that has since disappeared sends the browser back to "/".
		try {
			File folder = new File(currentPath);
			if(folder.exists() == false) {
				currentPath = "/";
			}
		} catch(Exception e) {
		}
        entries = new ArrayList();
		WindowManager wm = (WindowManager)(getApplicationContext().getSystemService(Context.WINDOW_SERVICE));	
		wm.getDefaultDisplay();
		fileListAdapter = new FileListAdapter(this, this, LayoutIds.fileListItem, entries); 
		pathView = (TextView)findViewById(LabelResourceIds.thirdLabelId);
		pathView.setBackgroundColor(Color.WHITE);
		pathView.setTextColor(Color.BLACK);
		pathView.setGravity(Gravity.CENTER_VERTICAL);
		AbsoluteLayout onButtonLayout = new AbsoluteLayout(context);
		StateButton b10 = new StateButton(context);
		b10.setBackgrounds(DrawableIds.btnOpen, DrawableIds.btnOpenPressed);
		// AbsoluteLayout params are width, height, x and y in pixels. Sort is 55×55 at (15,10),
		// parent is 110×66 at (90,0), and close is 138×66 at (340,0).
		onButtonLayout.addView(b10, new AbsoluteLayout.LayoutParams(55, 55, 15, 10));
		b10.setOnClickListener(new SortOrderClickListener(this));

		StateButton b11 = new StateButton(context);
		b11.setBackgrounds(DrawableIds.btnParent, DrawableIds.btnParentPressed);
		onButtonLayout.addView(b11, new AbsoluteLayout.LayoutParams(110, 66, 90, 0));
		b11.setOnClickListener(new ParentDirListener(this));

		closeButton = new StateButton(context);
		closeButton.setBackgrounds(DrawableIds.btnClose, DrawableIds.btnClosePressed);
		onButtonLayout.addView(closeButton, new AbsoluteLayout.LayoutParams(138, 66, 340, 0));
		closeButton.setOnClickListener(new FileCloseListener(this));
        
		fileList = (ListView)findViewById(LabelResourceIds.secondLabelId);
		fileList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		fileList.setAdapter(fileListAdapter);
		fileList.setDividerHeight(2);
		fileList.setOnItemClickListener(new FileItemClickListener(this));
		fileList.setSelection(selectedPos);
		rootLayout.addView(onButtonLayout);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // The list stays empty until this runs. Running it on every start also picks up changes
        // made while the screen was hidden.
        listFolder(currentPath);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean rt = false;
    	// The volume keys are consumed and always adjust the music stream. Back and all other keys
    	// get the default handling.
    	if(keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
        	AudioManager am = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        	am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,  AudioManager.FLAG_SHOW_UI);
        	rt = true;
        } else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
        	AudioManager am = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        	am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        	rt = true;
        } else {
        	rt = super.onKeyDown(keyCode, event);
        }        
    	return rt;
    }    
}
