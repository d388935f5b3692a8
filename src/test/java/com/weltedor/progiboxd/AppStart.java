package com.weltedor.progiboxd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.weltedor.stubs.RecordServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app, the host's part only, on each of the five screens: the launcher activity Splash,
 * through its splash to the main menu of the edition made for that screen, with the server
 * stand-in serving stubs/data. Writes a picture of each screen it shows to target/. Not a test and
 * not in the test run: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	private RecordServer server;

	@Before
	public void startServer() throws Exception {
		server = new RecordServer(new File("stubs/data"), 0);
		server.start();
		String url = server.baseUrl();
		com.weltedor.go.GameConfig.listServer = url;
		com.weltedor.go.GameConfig.recordServer = url;
		com.weltedor.go.GameConfig.problemServer = url;
		com.weltedor.board.AppConstants.listServer = url;
		com.weltedor.board.AppConstants.recordServer = url;
		com.weltedor.board.AppConstants.problemServer = url;
		com.weltedor.config.AppConstants.listServer = url;
		com.weltedor.config.AppConstants.recordServer = url;
		com.weltedor.config.AppConstants.problemServer = url;
		com.weltedor.board2.Config.listServer = url;
		com.weltedor.board2.Config.recordServer = url;
		com.weltedor.board2.Config.problemServer = url;
		com.weltedor.board3.Constants.listServer = url;
		com.weltedor.board3.Constants.recordServer = url;
		com.weltedor.board3.Constants.problemServer = url;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	@Config(qualifiers = "w320dp-h534dp-port-hdpi")
	public void start480x800() throws Exception {
		start("480x800");
	}

	@Test
	@Config(qualifiers = "w352dp-h587dp-port-hdpi")
	public void start528x880() throws Exception {
		start("528x880");
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-port-hdpi")
	public void start720x1200() throws Exception {
		start("720x1200");
	}

	@Test
	@Config(qualifiers = "w704dp-h1174dp-port-hdpi")
	public void start1056x1760() throws Exception {
		start("1056x1760");
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-port-xxhdpi")
	public void start1440x2400() throws Exception {
		start("1440x2400");
	}

	private static void start(String screen) throws Exception {
		ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
		picture(splash.get(), screen + "-1-splash.png");
		// the splash's animation runs as the looper's clock goes on, then it starts the menu
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(splash.get()).getNextStartedActivity();
		@SuppressWarnings("unchecked")
		Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
		Activity menu = Robolectric.buildActivity(main, next).setup().get();
		picture(menu, screen + "-2-main-menu.png");
		// the menu's button strip scrolls sideways: its other half
		HorizontalScrollView strip = strip(menu.getWindow().getDecorView());
		if (strip != null) {
			strip.scrollTo(strip.getChildAt(0).getWidth(), 0);
			picture(menu, screen + "-3-main-menu-scrolled.png");
		}
	}

	private static HorizontalScrollView strip(View view) {
		if (view instanceof HorizontalScrollView)
			return (HorizontalScrollView) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				HorizontalScrollView found = strip(((ViewGroup) view).getChildAt(i));
				if (found != null)
					return found;
			}
		return null;
	}

	private static void picture(Activity activity, String name) throws Exception {
		View view = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(new File("target", "screen-" + name))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("wrote target/screen-" + name);
	}
}
