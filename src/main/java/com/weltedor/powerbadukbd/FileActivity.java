/*
 * Lets the user browse folders in portrait and pick a Go record file ending in .sgf, .vgf, .xgf,
 * .ngf or .gib, in lower or upper case. onCreate restores the sort flag and the last folder saved
 * under "FILEFOLDER", then builds the list, the path bar and three absolutely positioned buttons.
 * onStart calls loadFolder, which saves the path, rebuilds the entries and refreshes the adapter.
 * The entries list is shared by reference with the adapter, so it is cleared and refilled in
 * place, never replaced. Click listeners receive this activity and drive navigation, sorting and
 * finishing.
 */
package com.weltedor.powerbadukbd;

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

import com.weltedor.config.AppConstants;
import com.weltedor.ui.ImageButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/*
SGF file loading activity

*/
public class FileActivity extends Activity
{
	// user interface
	ListView fileList;
	/**
	 * Shows the folder currently listed; loadFolder sets its text.
	 */
	TextView pathView;
	/**
	 * Holds the rightmost button built in onCreate, whose clicks go to FileFinishClickListener;
	 * the button wired to SortClickListener is only a local variable there.
	 */
	ImageButton sortButton;
	
    LinearLayout rootLayout;
	
    /**
     * Scales every button size and offset in onCreate; for example a value of 2.0 makes the first
     * button 110 by 110 pixels placed at (30, 20).
     */
    double density = AppConstants.version;
    
    Context context;
    
	/**
	 * Holds FileEntry items in display order: an optional ".." entry, then readable folders, then
	 * matching files; the adapter keeps the same list object.
	 */
	ArrayList entries;
	FileListAdapter adapter;
	
// file list
	String currentPath = "/";

// loading
	boolean loading = false;

// Tween animation
	AnimationSet animationSet = new AnimationSet(true);
	/**
	 * Grows a view from nothing to full size around its own center.
	 */
	Animation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);	
	 /**
	  * Moves a view from one screen width to the right back to its own place.
	  */
	 Animation slideInAnimation = new TranslateAnimation(AppConstants.screenWidth, 0, 0, 0);
	 /**
	  * Moves a view down by one screen width from its own place.
	  */
	 Animation slideOutAnimation = new TranslateAnimation(0, 0, 0, AppConstants.screenWidth);
// activity
	public int listPosition = 0;
	
// sorting

	boolean sortByName = false;
	/**
	 * Writes sortByName under "SORT", which onCreate reads back with a default of false.
	 */
	public final void saveSortOrder()
	{
		SharedPreferences settings = getSharedPreferences(AppConstants.optionKey, 0);
		SharedPreferences.Editor editor = settings.edit();
		
		editor.putBoolean("SORT", sortByName);
		
		editor.commit();
	}
	
	/**
	 * Needs pathView, entries and adapter from onCreate to exist. The path is saved first, so the
	 * next launch reopens this folder even when the listing turns out empty.
	 */
	public final void loadFolder(String filePathString)
	{
		SharedPreferences settings = getSharedPreferences(AppConstants.optionKey, 0);
		SharedPreferences.Editor editor = settings.edit();
		
		editor.putString("FILEFOLDER", filePathString);
		
		editor.commit();
		
		loading = false;

	// update path view
		
		pathView.setText(filePathString);
		
	// update list

		entries.clear();

		// Every path longer than one character gets a ".." entry; only the root "/" has length 1
		// and gets none.
		if (filePathString.length() > 1)
		{
			FileEntry entry;
			
		// parent folder entry

			entry = new FileEntry(this, true, "..");
			entries.add(entry);
		}
	
	// sub folders
		
		File aFile;
		String nextString;
		
		File[] fileArray = new File(filePathString).listFiles();
		
		// listFiles returns null when the path is not a directory or cannot be listed; the empty
		// array then leaves only the ".." entry on screen.
		if (fileArray == null)
		{
			fileArray = new File[0];
		}
		
		ArrayList tempArray = new ArrayList();

		for (int i = 0; i < fileArray.length; i ++)
		{
			tempArray.add(fileArray[i]);
		}
			
		// The list is sorted once, and the two passes below each keep that order, so all folders
		// come before all files.
		Collections.sort(tempArray, new FileNameComparator(this));

		for (int i = 0; i < tempArray.size(); i ++)
		{

			aFile = (File)tempArray.get(i);
			
			// Unreadable folders are skipped, and a trailing '/' marks the rest as folders in the
			// list.
			if (aFile.canRead() && aFile.isDirectory())
			{
				FileEntry entry = new FileEntry(this, true, aFile.getName() + '/');
			
				entries.add(entry);
			}
		}

	// files
		
		for (int i = 0; i < tempArray.size(); i ++)
		{
			aFile = (File)tempArray.get(i);
			
			if (aFile.isDirectory() == false)
			{
				nextString = aFile.getName();

				// The match is case sensitive on exactly two spellings per extension, so
				// "game.sgf" and "game.SGF" are listed but "game.Sgf" is not.
				if (nextString.endsWith(".sgf") || nextString.endsWith(".SGF") || nextString.endsWith(".vgf") || nextString.endsWith(".VGF") || nextString.endsWith(".xgf") || nextString.endsWith(".XGF") || nextString.endsWith(".ngf") || nextString.endsWith(".NGF") || nextString.endsWith(".gib") || nextString.endsWith(".GIB"))
				{
					FileEntry entry = new FileEntry(this, false, aFile.getName());
				
					entries.add(entry);
				}
			}
		}
		
		// The adapter must be told, because entries was changed in place rather than replaced.
		adapter.notifyDataSetChanged();
	}
	
// default activity
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // The caller passes the list row to scroll to in "listpos"; 0 is used when the extra is
        // absent.
        listPosition = getIntent().getIntExtra("listpos", 0);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // full screen
	 	
		// The layout must be set before the findViewById calls below, which return null without
		// it.
		setContentView(LayoutIds.a);
	
		context = this;
		
		// location root
		
		rootLayout = (LinearLayout)findViewById(ViewIds.d);
		
		// title
		
		setTitle("Select Baduk File (*.sgf, *.xgf, Oro file, Tygem file)");
	
    // configuration

		SharedPreferences settings = getSharedPreferences(AppConstants.optionKey, 0);
		
		sortByName = settings.getBoolean("SORT", false);
		
	// determine initial root folder
		
		String temp = settings.getString("FILEFOLDER", "/");
		
		if (temp == "")
		{
			currentPath = "/";
		}
		else
		{
			currentPath = temp;
		}
		
		File aFile;
	
		try
	    {
			aFile = new File(currentPath);
			
			// Falls back to the root when the saved folder no longer exists, for example after
			// removable storage is taken out.
			if (aFile.exists() == false)
			{
				currentPath = "/";
			}
	    }
	    catch(Exception e) { }
	    
		entries = new ArrayList();
		
		adapter = new FileListAdapter(this, this, LayoutIds.b, entries);
		
		// path

	    pathView = (TextView)findViewById(ViewIds.c);
        
        pathView.setBackgroundColor(Color.WHITE);
        pathView.setTextColor(Color.BLACK);
        pathView.setGravity(Gravity.CENTER_VERTICAL);

		AbsoluteLayout parent = new AbsoluteLayout(context);
		
		// 정렬버튼 생성
		
		ImageButton nextButton = new ImageButton(context);
	    nextButton.setBackgrounds(DrawableIds.bh, DrawableIds.bi);
	    // LayoutParams take width, height, x and y, all scaled by density; with density 1.5 this
	    // button is 82 by 82 pixels at (22, 15).
	    parent.addView(nextButton, new AbsoluteLayout.LayoutParams((int)(density * 55), (int)(density * 55), (int)(density * 15), (int)(density * 10)));
	    nextButton.setOnClickListener(new SortClickListener(this));		

	    ImageButton button0 = new ImageButton(context);
	    button0.setBackgrounds(DrawableIds.bj, DrawableIds.bk);
	    parent.addView(button0, new AbsoluteLayout.LayoutParams((int)(density * 110), (int)(density * 66), (int)(density * 90), 0));
	    button0.setOnClickListener(new ParentFolderClickListener(this));		
	    
	    sortButton = new ImageButton(context);
	    sortButton.setBackgrounds(DrawableIds.bf, DrawableIds.bg);
	    parent.addView(sortButton, new AbsoluteLayout.LayoutParams((int)(density * 138), (int)(density * 66), (int)(density * 340), 0));
	    sortButton.setOnClickListener(new FileFinishClickListener(this));
	    
	    // file list
	    
		fileList = (ListView)findViewById(ViewIds.b);
			
		fileList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		fileList.setAdapter(adapter);
		fileList.setDividerHeight(2);
				
		fileList.setOnItemClickListener(new FileItemClickListener(this));
		
		fileList.setSelection(listPosition);
	    
	    rootLayout.addView(parent);
    }
    
    @Override
    protected void onStart()
    {
    	super.onStart();
    	
    	// Runs on every start, so coming back from another screen relists the folder with its
    	// current contents.
    	loadFolder(currentPath);
    }
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean eventHandled = false;
	

			// There is no Back case here, so Back goes to the default branch and leaves the screen
			// the standard way.
			switch(keyCode)
			{
				//볼륨 
				case KeyEvent.KEYCODE_VOLUME_UP:
                {
    				AudioManager audioManager = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);

                    eventHandled = true;
				}
	        	break;
					
				case KeyEvent.KEYCODE_VOLUME_DOWN:
	            {
                    AudioManager audioManager = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);

                    eventHandled = true;
	            }
			    break;
    		                            
                default: eventHandled = super.onKeyDown(keyCode, event);
			}
		
		
		return eventHandled;
		
	}//[activity] onKeyDown    
}
