/*
 * Shows a portrait file browser that lists the folders and baduk record files (sgf, vgf, xgf, ngf,
 * gib) of one folder. listFolder is the central step: it saves the folder as FILEFOLDER and
 * rebuilds the shared entries list, then notifies the adapter. The rebuilt list holds a ".." row
 * unless at root, then readable subfolders, then matching files, each group in comparator order.
 * onCreate restores the sort flag and last folder and wires the list and the bar of sort, parent
 * and finish buttons; onStart lists the current folder each time the activity becomes visible.
 */
package com.weltedor.powerbadukwd;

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

import com.weltedor.board3.Constants;
import com.weltedor.ui3.PressableButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class FileActivity extends Activity {
	Animation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	Animation slideInAnimation = new TranslateAnimation(Constants.displayWidth, 0.0f, 0.0f, 0.0f);
	Animation slideOutAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, Constants.displayWidth);
	AnimationSet zoomInAnimation = new AnimationSet(true);
	PressableButton actionButton;
	ListView fileList;
	TextView pathText;
	FileListAdapter adapter;
	/**
	 * List shared with the adapter; listFolder clears and refills it in place, so the adapter
	 * built over it in onCreate sees each new listing.
	 */
	ArrayList entries;	
	
	/**
	 * Folder that onStart lists; onCreate restores it from preferences and falls back to "/" when
	 * the stored folder no longer exists.
	 */
	String currentPath = "/";
	Context context;
	boolean pendingRefresh = false;
	/**
	 * Scale for the button bar; e.g. the 55-unit sort button becomes (int)(55*density) pixels, 110
	 * at a scale of 2.0.
	 */
	double density = Constants.defaultScale;
	boolean sortByName = false;
	LinearLayout listLayout;
	/**
	 * List row to scroll to, taken from the listpos extra, 0 if absent.
	 */
	public int initialPosition = 0;
	
	public final void saveSortSetting() {
		SharedPreferences settings = getSharedPreferences(Constants.optionKey, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("SORT", sortByName);
		editor.commit();
	}
	
	/**
	 * Each call records the path as the folder to reopen before the listing is built, so the
	 * stored folder changes even when it proves unreadable.
	 */
	public final void listFolder(String path) {
		SharedPreferences settings = getSharedPreferences(Constants.optionKey, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("FILEFOLDER", path);
		editor.commit();
		
		final String ext1 = ".sgf";
		final String ext2 = ".SGF";
		final String ext3 = ".vgf";
		final String ext4 = ".VGF";
		final String ext5 = ".xgf";
		final String ext6 = ".XGF";
		final String ext7 = ".ngf";
		final String ext8 = ".NGF";
		final String ext9 = ".gib";
		final String ext10 = ".GIB";
		
		pendingRefresh = false;
		pathText.setText(path);
		// The list is rebuilt from scratch; the adapter is only notified at the end, after all
		// rows are in.
		entries.clear();

		
		// Any path longer than one character gets a ".." row, so only "/" lacks it.
		if (path.length() > 1) {
			FileEntry spurs = new FileEntry(this, true, ".." );
			entries.add(spurs);
		}
		File f = new File(path);
		// listFiles gives null both for a path that is not a directory and for one that can't be
		// read.
		File[] files = f.listFiles();
		// unreadable folders list nothing
		if (files == null) {
			files = new File[0];
		}
		
        // Copied into a list so Collections.sort can order it with FileNameComparator; both passes
        // below keep that order.
        ArrayList fileList = new ArrayList();
        for( int i=0; i < files.length; i++) {
            fileList.add(files[i]);
        }
        // sort
        Collections.sort(fileList, new FileNameComparator(this));
		
        
		for( int i=0; i<fileList.size(); i++) {
			File dir = (File)fileList.get(i);
			// Directories come first, only if readable, shown with a trailing "/" to set them
			// apart from files.
			if (dir.canRead()==true && dir.isDirectory()==true) {
				FileEntry spurs = new FileEntry(this, true, dir.getName() + "/");
				entries.add(spurs);
			}
		}
		for( int i=0; i<fileList.size(); i++) {
			File file = (File)fileList.get(i);
			// Plain files whose names end in one of the ten extensions; matching is
			// case-sensitive, so "game.sgf" and "GAME.SGF" pass but "game.Sgf" does not.
			if (file.isDirectory()==false 
			    &&(
			        file.getName().endsWith(ext1)==true || 
			        file.getName().endsWith(ext2)==true || 
			        file.getName().endsWith(ext3)==true || 
			        file.getName().endsWith(ext4)==true ||
			        file.getName().endsWith(ext5)==true || 
			        file.getName().endsWith(ext6)==true ||
			        file.getName().endsWith(ext7)==true ||
			        file.getName().endsWith(ext8)==true ||
			        file.getName().endsWith(ext9)==true ||
			        file.getName().endsWith(ext10)==true
		        )
				) {
				FileEntry spurs = new FileEntry(this, false, file.getName());
				entries.add(spurs);
			}
		}
		adapter.notifyDataSetChanged();
	}	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initialPosition = this.getIntent().getIntExtra( "listpos", 0 );
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(
		        WindowManager.LayoutParams.FLAG_FULLSCREEN,
		        WindowManager.LayoutParams.FLAG_FULLSCREEN );
      setContentView(LayoutIds.fileLayout);
      context = this;
      listLayout = (LinearLayout)findViewById(ViewIds.buttonBar);
      setTitle("Select Baduk File (*.sgf, *.xgf, Oro file, Tygem file)");
      sortByName = this.getSharedPreferences(Constants.optionKey, 0).getBoolean("SORT", false);
	  String filePath = this.getSharedPreferences(Constants.optionKey, 0).getString("FILEFOLDER", "/");
	  currentPath = (filePath=="")?"/":filePath;
	  // Any exception from the existence check is ignored and keeps the stored path.
	  try {
		  File obj = new File(currentPath);
		  if ( obj.exists() == false ) {
			  currentPath = "/";
		  }
	  } catch ( Exception e ) {
		  
	  }
	  entries = new ArrayList();
	  adapter = new FileListAdapter(this, this, LayoutIds.fileRow, entries);
	  pathText = (TextView)findViewById(ViewIds.pathText);
	  pathText.setBackgroundColor(Color.WHITE);
	  pathText.setTextColor(Color.BLACK);
	  pathText.setGravity(Gravity.CENTER_VERTICAL);
	  AbsoluteLayout controlPanel = new AbsoluteLayout(context);
	  
	  // sort button 
	  PressableButton sortButton = new PressableButton(context);
	  sortButton.activate(DrawableIds.sortButton, DrawableIds.sortButtonPressed);
	  // Buttons sit at absolute positions scaled by density: sort at (15,10) sized 55x55, parent
	  // at (90,0) sized 110x66, finish at (340,0) sized 138x66, all in unscaled units.
	  controlPanel.addView(sortButton, new AbsoluteLayout.LayoutParams((int)(55*density),(int)(55*density), (int)(15*density), (int)(10*density)));
	  sortButton.setOnClickListener(new ToggleHiddenClickListener(this));
	  
	  
	  // parent folder button
	  PressableButton parentButton = new PressableButton(context);
	  parentButton.activate(DrawableIds.parentButton, DrawableIds.parentButtonPressed);
	  controlPanel.addView(parentButton, new AbsoluteLayout.LayoutParams((int)(110*density),(int)(66*density), (int)(90*density), 0));
	  parentButton.setOnClickListener(new ParentDirClickListener(this));
	  
	  actionButton = new PressableButton(context);
	  actionButton.activate(DrawableIds.finishButton, DrawableIds.finishButtonPressed);
	  controlPanel.addView(actionButton, new AbsoluteLayout.LayoutParams((int)(138*density),(int)(66*density), (int)(340*density), 0));
	  actionButton.setOnClickListener(new FinishClickListener(this));

	  fileList = (ListView)findViewById(ViewIds.fileList);
	  fileList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
	  fileList.setAdapter(adapter);
	  fileList.setDividerHeight(2);
	  fileList.setOnItemClickListener(new FileItemClickListener(this));
	  fileList.setSelection(initialPosition);
	  listLayout.addView(controlPanel);
	}
	
	/**
	 * Only the volume keys are handled here; Back and every other key get the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		boolean ret = false;
		
		if ( keyCode == KeyEvent.KEYCODE_VOLUME_UP ) {
			AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			ret = true;
		}
		else if ( keyCode == KeyEvent.KEYCODE_VOLUME_DOWN ) {
			AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			ret = true;
		}
		if ( ret == false ) {
			ret = super.onKeyDown(keyCode, msg);
		}
		return ret;
	}	
		
	/**
	 * Lists currentPath on each start, so returning to the activity refreshes the view; listFolder
	 * does not itself change currentPath.
	 */
	protected void onStart() {
		super.onStart();
		listFolder(currentPath);
	}
}
