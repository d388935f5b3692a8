/*
 * Hosts a full-screen landscape TimerView and saves its hour, minute, second, count index and
 * color into the preferences file named by AppConstants.optionKey, with one key per save method.
 * Each save method reads the current value straight from counterView, so none may run before
 * onCreate has built the view. A first, non-repeated Back press opens a quit confirmation instead
 * of leaving. The volume keys change the music stream with the system volume panel shown, and
 * every other key gets the default Activity handling.
 */
package com.weltedor.powerbadukbd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.weltedor.config.AppConstants;

public class CounterActivity extends Activity
{
	/**
	 * Created in onCreate and read by every save method; it is null until onCreate has run.
	 */
	public TimerView counterView;
		
	/**
	 * Asks the user whether to quit the stopwatch; the button labeled Cancel is the positive
	 * button and OK is the negative one, and each listener gets this activity so it can act on it
	 * when clicked.
	 */
	public final void showExitDialog()
	{
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

		dialogBuilder.setTitle("바둑 초시계");
		dialogBuilder.setIcon(DrawableIds.i);
		dialogBuilder.setMessage("종료하겠습니까 ?");

		dialogBuilder.setPositiveButton("Cancel", new NoOpDialogListener3(this));
		dialogBuilder.setNegativeButton("OK", new CounterExitDialogListener(this));

		dialogBuilder.show();
	}

	// 초시계 값 저장
	public final void saveHour()
	{
		//각종 설정값을 저장하기 위한 SharedPreferences 사용 
		SharedPreferences settings = getSharedPreferences(AppConstants.optionKey, 0);
		// Each save method opens its own editor and commits synchronously, so one call writes
		// exactly one key and saving all five values costs five separate writes.
		SharedPreferences.Editor editor = settings.edit();

		// The three time fields go under "HOUR", "MIN" and "SEC" in the same preferences file, so
		// a reader must use the same AppConstants.optionKey to find them together.
		editor.putInt("HOUR", counterView.hour);
		editor.commit();		
	}
	// 초시계 값 저장
	public final void saveMinute()
	{
		//각종 설정값을 저장하기 위한 SharedPreferences 사용 
		SharedPreferences settings = getSharedPreferences(AppConstants.optionKey, 0);
		SharedPreferences.Editor editor = settings.edit();

		editor.putInt("MIN", counterView.minute);
		editor.commit();		
	}
	// 초시계 값 저장
	public final void saveSecond()
	{
		//각종 설정값을 저장하기 위한 SharedPreferences 사용 
		SharedPreferences settings = getSharedPreferences(AppConstants.optionKey, 0);
		SharedPreferences.Editor editor = settings.edit();

		editor.putInt("SEC", counterView.second);
		editor.commit();		

	}

	// 카운트 값 저장 
	public final void saveCount()
	{
		//각종 설정값을 저장하기 위한 SharedPreferences 사용 
		SharedPreferences settings = getSharedPreferences(AppConstants.optionKey, 0);
		SharedPreferences.Editor editor = settings.edit();

		// The count index is stored under "COUNT" and the color under "COLOR" below, both taken
		// from the live view at the moment of the call.
		editor.putInt("COUNT", counterView.countIndex);
		editor.commit();		
	}

	// 초시계 컬러 값 저장 
	public final void saveColor()
	{
		//각종 설정값을 저장하기 위한 SharedPreferences 사용 
		SharedPreferences settings = getSharedPreferences(AppConstants.optionKey, 0);
		SharedPreferences.Editor editor = settings.edit();

		editor.putInt("COLOR", counterView.color);
		editor.commit();		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// The window feature request must come before setContentView, because Android rejects
		// feature requests once content is set; the view is created last so the orientation and
		// window flags are already in place when it is shown.
		super.onCreate(savedInstanceState);

		//가로화면 설정
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		//Title bar 없애기
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//화면 Display Lock 설정 
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		//State bar 없애기  
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//각 화면 Class 생성  
		counterView = new TimerView(this);

		//현재 화면을 Main View로 Setting하기 
		setContentView(counterView);

	}

	////////////////////////////////////////////////////////////////
    //[activity] Activity event
    ////////////////////////////////////////////////////////////////

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean eventHandled = false;
	
		// Only the first Back event opens the dialog, so holding the key does not stack several
		// dialogs; repeated Back events fall through to the switch and its default branch.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
		{
			showExitDialog();
			
			eventHandled = true;
		}
		else
		{
			switch(keyCode)
			{
				//볼륨 
				case KeyEvent.KEYCODE_VOLUME_UP:
                {
    				AudioManager audioManager = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

                    // Returning true consumes the key, so the default handling does not adjust the
                    // volume a second time.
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
    		                            
                // Any other key, including a repeated Back, goes to Activity's default handling,
                // whose result is returned as is.
                default: eventHandled = super.onKeyDown(keyCode, event);
			}
		}
		
		return eventHandled;
		
	}//[activity] onKeyDown
	
	
}
