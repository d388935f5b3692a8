/*
 * Checks the launch path and the main menu with Robolectric. The splash test idles the looper
 * until the splash has started MainActivity and is finishing, then builds MainActivity from that
 * same intent. buttons collects the ten menu views by their place in the layout tree. The other
 * tests click those views and read the next started intent, the latest AlertDialog or the shared
 * sound pool. Network state is set on the shadow ConnectivityManager so that the online buttons
 * can be driven into their error dialog.
 */
package com.weltedor.powerbadukld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The start (this edition's splash to its main menu) and the main menu's buttons at 1056x1760,
 * through the real activities. MainActivity is never destroyed here: its onDestroy ends the
 * process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w704dp-h1174dp-port-hdpi")
public class MainMenuTest {

	@Test
	public void splashHandsOverToTheMainMenuAfterItsAnimations() {
		// setup runs the activity through create, start and resume, so the splash's animations are
		// queued on the main looper.
		ActivityController<ZSplash> splash = Robolectric.buildActivity(ZSplash.class).setup();
		assertTrue(((ViewGroup) splash.get().findViewById(android.R.id.content)).getChildAt(0) instanceof SplashView);
		// Idling runs the queued animations to their end, after which the splash has started the
		// next activity and called finish.
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(splash.get()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.get().isFinishing());
		// Building MainActivity from the splash's own intent checks that it starts correctly from
		// the intent it is actually given.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertTrue(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0) instanceof GameMenuLayout);
	}

	/** The eight strip buttons in order, then the quit and web buttons. */
	static List<View> buttons(MainActivity activity) {
		List<View> list = new ArrayList<>();
		ViewGroup root = activity.mainView.layoutRoot;
		// The strip is the first child of the root's child 2, and the quit and web buttons are
		// root children 4 and 5, so this list follows the layout order exactly.
		ViewGroup strip = (ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0);
		for (int i = 0; i < strip.getChildCount(); i++)
			list.add(strip.getChildAt(i));
		list.add(root.getChildAt(4));
		list.add(root.getChildAt(5));
		return list;
	}

	@Test
	public void eachMenuButtonOpensItsScreenOrPage() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		List<View> b = buttons(activity);
		// Eight strip buttons plus the quit and web buttons.
		assertEquals(10, b.size());
		// Class entries expect an explicit component, and string entries expect an ACTION_VIEW
		// intent with that URL as its data; the quit button at index 8 is left out here.
		Object[] expected = {CounterActivity.class, GDBActivity.class, ProgiboActivity.class,
				"http://www.cyberoro.com/news/news_list.oro?div_no=11",
				"http://www.cyberoro.com/news/news_list.oro?div_no=12",
				MakegiboActivity.class, GiboActivity.class, "http://www.vendor.example/help/help.htm"};
		for (int i = 0; i < expected.length; i++) {
			// performClick returns true only when a click listener is set.
			assertTrue(b.get(i).performClick());
			// getNextStartedActivity also removes the intent it returns, so each pass of the loop
			// sees only the activity its own click started.
			Intent started = shadowOf(activity).getNextStartedActivity();
			if (expected[i] instanceof String) {
				assertEquals(Intent.ACTION_VIEW, started.getAction());
				assertEquals(expected[i], started.getDataString());
			} else
				assertEquals(((Class<?>) expected[i]).getName(), started.getComponent().getClassName());
		}
		b.get(9).performClick();
		assertEquals(WebGActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The web button also plays SoundIds.sound3 through the shared SoundPlayer pool.
		assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(SoundIds.sound3));
		// the quit and web buttons sit on the screen
		assertTrue(b.get(8).getGlobalVisibleRect(new Rect()));
		assertTrue(b.get(9).getGlobalVisibleRect(new Rect()));
	}

	@Test
	public void withoutNetworkTheOnlineButtonsShowTheErrorDialog() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowConnectivityManager network = shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
		// Both wifi and mobile are marked disconnected, so the connectivity check fails whichever
		// type it asks about.
		for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE})
			network.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
		List<View> b = buttons(activity);
		// These indexes are the online buttons; the clock, the two local record screens and quit
		// are left out.
		for (int i : new int[] {1, 2, 3, 4, 7, 9}) {
			b.get(i).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("네트워크 연결 오류", shadowOf(dialog).getTitle().toString());
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
			// Dismissing the error dialog must not start any screen.
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
		// the clock needs no network
		b.get(0).performClick();
		assertEquals(CounterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void quitButtonAsksAndOkFinishes() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		buttons(activity).get(8).performClick();
		// The quit button shows its question in the latest AlertDialog.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("종료하겠습니까 ?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // "Cancel"
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		buttons(activity).get(8).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "OK"
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		// Finishing also clears the menu's popup and releases the sound pool, leaving
		// SoundPlayer.soundPool null.
		assertNull(activity.mainView.popup);
		assertNull(SoundPlayer.soundPool);
	}

	@Test
	public void webScreenLoadsItsPageAndHandsLinksToTheBrowser() {
		Activity web = Robolectric.buildActivity(WebGActivity.class).setup().get();
		WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
		// 1056 px is the shorter side, so the HD page
		assertEquals("http://www.publisher.example/apps/google_downloadhd.htm", shadowOf(view).getLastLoadedUrl());
		// Returning true means the WebView does not load the link itself; instead, the client
		// starts an ACTION_VIEW intent for it.
		assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, "http://www.publisher.example/x.apk"));
		Intent link = shadowOf(web).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("http://www.publisher.example/x.apk", link.getDataString());
	}
}
