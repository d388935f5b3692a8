/*
 * Checks the app's start and main menu under Robolectric: the splash hand-over, the logo's flip
 * timing, the wake lock across pause and resume, where each menu button leads, the network error
 * dialog, the quit dialog and the web screen. Started screens are not launched for real; tests
 * read intents from the shadow activity's queue, which getNextStartedActivity consumes one at a
 * time. buttons() finds the menu buttons by their position in MainPanel's layout, so the
 * index-based tests depend on that child order. The main looper is idled after clicks so posted
 * work and dialog dismissals have run before the assertions.
 */
package com.weltedor.powerbadukhd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The start (splash to main menu) and the main menu's buttons, through the real activities.
 * MainActivity is never destroyed here: its onDestroy ends the process.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void splashHandsOverToMainMenuAfterItsAnimations() {
		// Built to resumed but not yet visible; the null check that follows shows the hand-over
		// does not start at this stage.
		ActivityController<ZSplash> splash = Robolectric.buildActivity(ZSplash.class).create().start().resume();
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
		// Uptime is noted before the window becomes visible so the later check measures the
		// animations from that point.
		long shown = SystemClock.uptimeMillis();
		splash.visible();
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(splash.get()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.get().isFinishing());
		// the logo's rotate (1000 ms) and flip (500 ms) both ran first
		assertTrue(SystemClock.uptimeMillis() - shown >= 1500);
		// MainActivity is built from the splash's own intent, then its content view is checked to
		// be the MainPanel.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertTrue(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0) instanceof MainPanel);
	}

	@Test
	public void logoFlipsBetweenItsIconsEveryFiveSeconds() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] icons = new int[3];
		for (int i = 0; i < 3; i++) {
			// sampled between flips: the first comes 1 s after onResume, then one each 5 s
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(i == 0 ? 3 : 5));
			// The drawable's source resource id tells which icon is showing.
			icons[i] = shadowOf(activity.mainView.logoView.getBackground()).getCreatedFromResId();
		}
		assertArrayEquals(new int[] {AppIcons.iconOn, AppIcons.iconOff, AppIcons.iconOn}, icons);
	}

	@Test
	public void wakeLockIsLetGoWhilePausedAndTakenAgainOnResume() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(main.get().wakeLock.isHeld());
		main.pause();
		assertFalse(main.get().wakeLock.isHeld());
		main.resume();
		assertTrue(main.get().wakeLock.isHeld());
	}

	/** The eight strip buttons in order, then the quit and web buttons. */
	private static List<View> buttons(MainActivity activity) {
		List<View> list = new ArrayList<>();
		// Child 2 of the root layout is a scroll view whose only child is the button strip; moving
		// these views breaks the indexes used by the tests below.
		ViewGroup strip = (ViewGroup) ((HorizontalScrollView) activity.mainView.rootLayout.getChildAt(2)).getChildAt(0);
		for (int i = 0; i < strip.getChildCount(); i++)
			list.add(strip.getChildAt(i));
		list.add(activity.mainView.startButton);
		// Child 5 of the root layout is the web button, index 9 of the list; the start button at
		// index 8 acts as the quit button.
		list.add(activity.mainView.rootLayout.getChildAt(5));
		return list;
	}

	@Test
	public void eachMenuButtonOpensItsScreenOrPage() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		List<View> b = buttons(activity);
		assertEquals(10, b.size());
		// String entries are pages expected as ACTION_VIEW intents with that data; class entries
		// are screens matched by component class name.
		Object[] expected = {CounterActivity.class, GDBActivity.class, ProgiboActivity.class,
				"http://www.cyberoro.com/news/news_list.oro?div_no=11",
				"http://www.cyberoro.com/news/news_list.oro?div_no=12",
				MakegiboActivity.class, GiboActivity.class,
				"http://www.help.example/pbaduk/help/help.htm"};
		for (int i = 0; i < expected.length; i++) {
			// performClick returns true only when a click listener ran, so this also checks that
			// each button is wired.
			assertTrue(b.get(i).performClick());
			// Each click's intent is taken off the queue here, so the next iteration sees only its
			// own.
			Intent started = shadowOf(activity).getNextStartedActivity();
			if (expected[i] instanceof String) {
				assertEquals(Intent.ACTION_VIEW, started.getAction());
				assertEquals(expected[i], started.getDataString());
			} else
				assertEquals(((Class<?>) expected[i]).getName(), started.getComponent().getClassName());
		}
		b.get(9).performClick();
		assertEquals(WebGActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The web button also plays sound3 through the shared SoundPlayer pool.
		assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(RawRes.sound3));
	}

	@Test
	public void withoutNetworkTheOnlineButtonsShowTheErrorDialog() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowConnectivityManager network = shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
		// Both Wi-Fi and mobile are marked disconnected so neither network type passes the check.
		for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE})
			network.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
		List<View> b = buttons(activity);
		// Strip indexes 1 to 4 and 7, plus the web button at 9, are the buttons that need a
		// network.
		for (int i : new int[] {1, 2, 3, 4, 7, 9}) {
			b.get(i).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals("네트워크 연결 오류", shadowOf(dialog).getTitle().toString());
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
			// Dismissing the error leaves no screen started.
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
		// the clock, record maker and record viewer need no network
		b.get(0).performClick();
		assertEquals(CounterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void quitButtonAsksAndOkFinishes() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		buttons(activity).get(8).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // "Cancel"
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		buttons(activity).get(8).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// In this dialog the negative button is the OK choice.
		assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		// Finishing clears the panel's popup and the static sound pool.
		assertNull(activity.mainView.popupWindow);
		assertNull(SoundPlayer.soundPool);
	}

	@Test
	public void webScreenLoadsItsPageAndHandsLinksToTheBrowser() {
		Activity web = Robolectric.buildActivity(WebGActivity.class).setup().get();
		WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
		// 720 px is the shorter side, so the HD page
		assertEquals("http://www.gameapps.example/apps/google_downloadhd.htm", shadowOf(view).getLastLoadedUrl());
		// Returning true means the WebView does not load the link itself; the screen hands it to
		// an ACTION_VIEW intent instead.
		assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, "http://www.gameapps.example/x.apk"));
		Intent link = shadowOf(web).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("http://www.gameapps.example/x.apk", link.getDataString());
	}
}
