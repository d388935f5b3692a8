package com.weltedor.powerbadukhd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.weltedor.go.GameConfig;
import com.weltedor.stubs.RecordServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app, the host's part only: the launcher activity ZSplash, through the splash to the
 * main menu, with the server stand-in serving stubs/data. Writes a picture of each screen it shows
 * to target/. Not a test and not in the test run: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		RecordServer server = new RecordServer(new File("stubs/data"), 0);
		server.start();
		GameConfig.listServer = server.baseUrl();
		GameConfig.recordServer = server.baseUrl();
		GameConfig.problemServer = server.baseUrl();
		try {
			ActivityController<ZSplash> splash = Robolectric.buildActivity(ZSplash.class).setup();
			picture(splash.get(), "screen-1-splash.png");
			// the splash's animations run as the looper's clock goes on, then it starts the menu
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(splash.get()).getNextStartedActivity();
			MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
			picture(main, "screen-2-main-menu.png");
			// the menu's button strip scrolls sideways: its other half
			HorizontalScrollView strip = strip(main.mainView);
			strip.scrollTo(strip.getChildAt(0).getWidth(), 0);
			picture(main, "screen-3-main-menu-scrolled.png");
		} finally {
			server.stop();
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
		try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("wrote target/" + name);
	}
}
