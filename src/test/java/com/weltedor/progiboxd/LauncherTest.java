package com.weltedor.progiboxd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The launcher, Splash, on each of the five screens: it shows the splash made for the screen and,
 * once its intro has run, opens that edition's main menu and finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	/** Starts the launcher; returns the intent it hands on after its intro. */
	private static Intent launch(Class<?> layout) {
		ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).create().start().resume();
		ViewGroup content = splash.get().findViewById(android.R.id.content);
		assertEquals(layout, content.getChildAt(0).getClass());
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
		splash.visible();
		// the splash spans the screen's width and fits its height
		View container = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertEquals(content.getWidth(), container.getWidth());
		assertTrue(container.getHeight() <= content.getHeight());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.get().isFinishing());
		return shadowOf(splash.get()).getNextStartedActivity();
	}

	/** The edition's menu starts from the intent (MainActivity is never destroyed: that ends the process). */
	private static void opensMenu(Intent next, Class<? extends Activity> main, Class<?> menu) {
		assertEquals(main.getName(), next.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(main, next).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(menu, content.getChildAt(0).getClass());
	}

	@Test
	@Config(qualifiers = "w320dp-h534dp-port-hdpi")
	public void screen480x800OpensItsEdition() {
		opensMenu(launch(SplashLayout480x800.class), com.weltedor.powerbaduk.MainActivity.class,
				com.weltedor.powerbaduk.AppConfig.class);
	}

	@Test
	@Config(qualifiers = "w352dp-h587dp-port-hdpi")
	public void screen528x880OpensItsEdition() {
		opensMenu(launch(SplashLayout528x880.class), com.weltedor.powerbadukbd.MainActivity.class,
				com.weltedor.powerbadukbd.MenuPanel.class);
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-port-hdpi")
	public void screen720x1200OpensItsEdition() {
		opensMenu(launch(SplashLayout720x1200.class), com.weltedor.powerbadukhd.MainActivity.class,
				com.weltedor.powerbadukhd.MainPanel.class);
	}

	@Test
	@Config(qualifiers = "w704dp-h1174dp-port-hdpi")
	public void screen1056x1760OpensItsEdition() {
		opensMenu(launch(SplashLayout1056x1760.class), com.weltedor.powerbadukld.MainActivity.class,
				com.weltedor.powerbadukld.GameMenuLayout.class);
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-port-xxhdpi")
	public void screen1440x2400OpensItsEdition() {
		opensMenu(launch(SplashLayoutScaled.class), com.weltedor.powerbadukwd.MainActivity.class,
				com.weltedor.powerbadukwd.MainMenuView.class);
	}
}
