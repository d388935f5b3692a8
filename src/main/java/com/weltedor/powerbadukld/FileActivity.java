/*
 * File browser that lists one folder at a time, showing readable subfolders and then files with
 * one of five record extensions. onCreate restores the last folder and the sort flag from the
 * Config.optionKey preferences, builds three scaled image buttons and wires the list. onStart then
 * fills the list through listFolder, which rebuilds the entries that back the adapter and saves
 * each folder it shows, so the next launch reopens it.
 */
package com.weltedor.powerbadukld;

import android.app.Activity;
import android.content.Context;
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

import com.weltedor.board2.Config;
import com.weltedor.ui2.ToggleButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class FileActivity extends Activity {

	/**
	 * Multiplier for every button size and offset below; at 1.5 the sort button becomes 82 by 82
	 * at (22, 15), because the int casts drop fractions.
	 */
	public double scale = Config.version;

	Context context;
	
	LinearLayout rootLayout;
	ToggleButton parentButton;
	
	TextView pathText;
	ListView fileList;

	/**
	 * Raw list of FileItem rows backing adapter; listFolder clears and refills it, then notifies
	 * the adapter.
	 */
	ArrayList entries;
	FileListAdapter adapter;
	
	String currentPath = "/";
	
	/**
	 * Saved under "SORT" by saveSortSetting and read back in onCreate, defaulting to false.
	 */
	boolean sortEnabled = false;

	/**
	 * Row index from the "listpos" intent extra, 0 if absent, passed to setSelection.
	 */
	public int listPosition = 0;
	
	public final void saveSortSetting() {
		SharedPreferences prefs = this.getSharedPreferences(Config.optionKey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("SORT", sortEnabled);
		editor.commit();
	}
	
	/**
	 * Needs pathText, entries and adapter from onCreate. Saves s as "FILEFOLDER" before listing,
	 * so even an unreadable folder is remembered.
	 */
	public final void listFolder(String s) {
		SharedPreferences prefs = this.getSharedPreferences(Config.optionKey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("FILEFOLDER", s);
		editor.commit();
		busy = false;
		
		pathText.setText(s);
		entries.clear();
		
		// Any path longer than "/" gets a ".." row, marked as a folder, at the top.
		if (s.length() > 1) {
			FileItem item = new FileItem(this, true, "..");
			entries.add(item);
		}
		
		File path = new File(s);
		File[] file = path.listFiles();
		// unreadable folders list nothing
		if (file == null) file = new File[0];
		ArrayList fileList = new ArrayList();
		String pname2;
		for (int i = 0; i < file.length; i++) {
			fileList.add(file[i]);
		}
		// Both passes below walk this one sorted list, so folders keep the comparator's order
		// among themselves, and so do files.
		Collections.sort(fileList, new FileNameComparator(this));
		for (int i = 0; i < fileList.size(); i++) {
			File file2 = (File) fileList.get(i);
			// First pass: only readable folders, each shown with a trailing "/", such as "games/".
			if (file2.canRead()) {
				boolean dir;
				if (file2.isDirectory()) {
					pname2 = file2.getName() + "/";
					dir = true;
					FileItem item = new FileItem(this, dir, pname2);
					entries.add(item);
				}
			}
		}
		for (int i = 0; i < fileList.size(); i++) {
			File file2 = (File) fileList.get(i);
			boolean dir;
			if (file2.isDirectory()) continue;
			pname2 = file2.getName();
			boolean isGameRecord;
			// Second pass keeps files ending in one of the five extensions in all-lowercase or
			// all-uppercase: "a.sgf" and "a.SGF" are listed, "a.Sgf" and "notes.txt" are not.
			if (pname2.endsWith(".sgf")) isGameRecord = true;
			else if (pname2.endsWith(".SGF")) isGameRecord = true;
			else if (pname2.endsWith(".vgf")) isGameRecord = true;
			else if (pname2.endsWith(".VGF")) isGameRecord = true;
			else if (pname2.endsWith(".xgf")) isGameRecord = true;
			else if (pname2.endsWith(".XGF")) isGameRecord = true;
			else if (pname2.endsWith(".ngf")) isGameRecord = true;
			else if (pname2.endsWith(".NGF")) isGameRecord = true;
			else if (pname2.endsWith(".gib")) isGameRecord = true;
			else if (pname2.endsWith(".GIB")) isGameRecord = true;
			else isGameRecord = false;
			
			if (isGameRecord) {
				dir = false;
				pname2 = file2.getName();
				FileItem item = new FileItem(this, dir, pname2);
				entries.add(item);
			}
		}
		// Tells the ListView that its backing list changed so it redraws the rows.
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listPosition = getIntent().getIntExtra("listpos",0);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN );
		this.setContentView(LayoutIds.fileActivityLayout);
		
		context = this;
		
		rootLayout = (LinearLayout)findViewById(MenuIds.fourthId);
		
		setTitle("Select Baduk File (*.sgf, *.xgf, Oro file, Tygem file)");
		
		sortEnabled = this.getSharedPreferences(Config.optionKey, Context.MODE_PRIVATE).getBoolean("SORT", false);
		// Defaults to "/" when no folder was saved.
		currentPath = this.getSharedPreferences(Config.optionKey, Context.MODE_PRIVATE).getString("FILEFOLDER", "/");
		if (currentPath == "") currentPath = "/";
		
		try {
			File f = new File(currentPath);
			// A saved folder that no longer exists restarts the browser at root; an exception from
			// the check keeps the saved path.
			if (!f.exists()) currentPath = "/";
		}catch(Exception e){}
		entries = new ArrayList();
		// Created before any listing, because listFolder, first called from onStart, fills entries
		// and refreshes this adapter.
		adapter = new FileListAdapter(this, this, LayoutIds.fileItemLayout, entries);
		
		pathText = (TextView) findViewById(MenuIds.thirdId);
		pathText.setBackgroundColor(Color.WHITE);
		pathText.setTextColor(Color.BLACK);
		pathText.setGravity(Gravity.CENTER_VERTICAL);

		AbsoluteLayout container = new AbsoluteLayout(context);
		
		ToggleButton sortButton = new ToggleButton(context);
		sortButton.setImages(DrawableIds.sortNormal, DrawableIds.sortPressed);
		// Absolute placement in the container as width, height, x and y, each multiplied by scale.
		AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(
				(int)(55 * scale), (int)(55 * scale), (int)(15 * scale), (int)(10 * scale));
		container.addView(sortButton, lp);
		sortButton.setOnClickListener(new SortToggleListener(this));
		
		ToggleButton cancelButton = new ToggleButton(context);
		cancelButton.setImages(DrawableIds.parentDirNormal, DrawableIds.parentDirPressed);
		lp = new AbsoluteLayout.LayoutParams(
				(int)(110 * scale), (int)(66 * scale), (int)(90 * scale), 0);
		container.addView(cancelButton, lp);
		cancelButton.setOnClickListener(new ParentDirClickListener(this));
		
		parentButton = new ToggleButton(context);
		parentButton.setImages(DrawableIds.parentNormal, DrawableIds.parentPressed);
		lp = new AbsoluteLayout.LayoutParams(
				(int)(138 * scale), (int)(66 * scale), (int)(340 * scale), 0);
		container.addView(parentButton, lp);
		parentButton.setOnClickListener(new FileCloseListener(this));

		fileList = (ListView) findViewById(MenuIds.secondId);
		fileList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		fileList.setAdapter(adapter);
		fileList.setDividerHeight(2);
		fileList.setOnItemClickListener(new FileItemClickListener(this));
		
		fileList.setSelection(listPosition);
		
		// The button row is added after the views loaded from the layout resource, so it ends up
		// last in rootLayout.
		rootLayout.addView(container);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b;
		// Only the volume keys are handled here; back and all other keys get the default handling.
		if(keyCode == KeyEvent.KEYCODE_VOLUME_UP){
			AudioManager audioManager = 
				(AudioManager)
				getApplicationContext()
				.getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(
	                AudioManager.STREAM_MUSIC,
	                AudioManager.ADJUST_RAISE,
	                AudioManager.FLAG_SHOW_UI);
			b = true;
		}else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){
			AudioManager audioManager = 
				(AudioManager)
				getApplicationContext()
				.getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(
	                AudioManager.STREAM_MUSIC,
	                AudioManager.ADJUST_LOWER,
	                AudioManager.FLAG_SHOW_UI);
			b = true;
		}else b = super.onKeyDown(keyCode, event);
		return b;
	}
	
	// 애니메이션 관련
	AnimationSet animSet;
	Animation scaleIn, slideIn, slideOut;
	
	/**
	 * scaleIn grows from nothing to full size about the view's center, slideIn enters from
	 * pageWidth to the right, and slideOut moves down by pageWidth on the y axis.
	 */
	public FileActivity() {
		animSet = new AnimationSet(true);
		scaleIn = new ScaleAnimation(0f, 1f, 0f, 1f,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		slideIn = new TranslateAnimation(Config.pageWidth, 0, 0, 0);
		slideOut = new TranslateAnimation(0, 0, 0, Config.pageWidth);
	}

	/**
	 * listFolder clears this on every listing.
	 */
	boolean busy = false;
	
	@Override
	protected void onStart() {
		super.onStart();
		// Runs each time the activity becomes visible again. listFolder does not write
		// currentPath, so this lists the folder that onCreate chose.
		listFolder(currentPath);
	}
}
