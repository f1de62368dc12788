/*
 * Runs the app inside Robolectric as a scripted session. It resolves the manifest's launcher
 * activity, opens it, then plays each tap from the taps system property against whichever screen
 * is in front. A deque of activity controllers stands for the back stack, with its head in front.
 * open pushes onto it, and host, called after every tap, drives the lifecycle for screens that the
 * tap started or finished. describe reports the front screen and, for the page viewer, what it
 * shows; draw renders the last front screen to a PNG.
 */
package com.dalmeno.tokyo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

/**
 * The app's start, with Robolectric as its host in place of a phone. It opens the launcher
 * activity of the manifest and takes the user's taps from -Dtaps, in order: a view id name taps
 * that button on the screen in front, "back" presses the Back key. After each tap it does the
 * host's part and prints what is in front; at the end it draws that screen into target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	private static final Pattern PICTURE = Pattern.compile("file:///android_res/drawable/(\\w+)\\.\\w+");
	/**
	 * Head is the front screen: push, peek and pop all work at the head.
	 */
	private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

	@Test
	public void run() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		// An explicit class name lets open read the activity class from getComponent, as it does
		// for intents the app starts.
		main.setClassName(app, app.getPackageManager().resolveActivity(main, 0).activityInfo.name);
		open(main);
		System.out.println("start -> " + describe());
		// Splitting an empty or blank property yields one empty string, which the next check
		// skips.
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			// Once the stack empties the app has closed, so any remaining taps are skipped.
			if (tap.isEmpty() || screens.isEmpty())
				continue;
			Activity front = screens.peek().get();
			if (tap.equals("back")) {
				front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			} else {
				// getIdentifier returns 0 for an unknown name, which is treated the same as a view
				// missing from the front screen.
				int id = front.getResources().getIdentifier(tap, "id", front.getPackageName());
				View view = id == 0 ? null : front.findViewById(id);
				if (view == null) {
					System.out.println(tap + " -> no such view on " + front.getClass().getSimpleName());
					continue;
				}
				view.performClick();
			}
			// Running the main looper's queued work first means starts and finishes posted by the
			// click are in place before host reads them.
			shadowOf(Looper.getMainLooper()).idle();
			// host() runs before describe() because of left-to-right evaluation, so the
			// description shows the stack after the host's moves, e.g. "back -> front: Tokyo".
			System.out.println(tap + " -> " + host() + describe());
		}
		if (!screens.isEmpty())
			draw("target/screen.png");
	}

	/** The host's part: started screens come to the front, finished ones go, links go to the browser. */
	private String host() throws ClassNotFoundException {
		String browser = "";
		Intent next;
		// Drains every start the tap caused; a browser link does not change the stack.
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			if (Intent.ACTION_VIEW.equals(next.getAction())) {
				browser += "browser opens " + next.getDataString() + ", ";
			} else {
				// The covered screen is paused and stopped but kept, so a later finish of the new
				// screen can restart it.
				screens.peek().pause().stop();
				open(next);
			}
		}
		// Loops so that a chain of finishing screens all go, each uncovering the next one below.
		while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
			screens.pop().pause().stop().destroy();
			// The screen uncovered by the pop comes back through restart and resume, as a stopped
			// activity does.
			if (!screens.isEmpty())
				screens.peek().restart().resume();
		}
		// Empty when no link opened; otherwise each entry ends in ", " so it reads as a prefix to
		// describe's text.
		return browser;
	}

	private void open(Intent intent) throws ClassNotFoundException {
		// The class must be an Activity subclass, or asSubclass throws ClassCastException.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		screens.push(Robolectric.buildActivity(screen, intent).setup());
	}

	private String describe() {
		if (screens.isEmpty())
			return "front: none, the app has closed";
		Activity front = screens.peek().get();
		String text = "front: " + front.getClass().getSimpleName();
		if (front instanceof WebContent) {
			ShadowWebView web = shadowOf((WebView) front.findViewById(R.id.webView_main));
			// Markup loaded with a base URL wins over a plain URL load when the shadow recorded
			// both.
			String shown = web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data : web.getLastLoadedUrl();
			text += web.getLastLoadDataWithBaseURL() != null ? ", markup: " : ", url: ";
			text += shown;
			// String.valueOf turns a null into "null", so a viewer that loaded nothing still gives
			// the matcher a string.
			Matcher picture = PICTURE.matcher(String.valueOf(shown));
			if (picture.find()) {
				// A zero id means the page points at a drawable that is not among the app's
				// resources.
				boolean packaged = front.getResources().getIdentifier(picture.group(1), "drawable", front.getPackageName()) != 0;
				text += ", picture " + picture.group(1) + (packaged ? " is packaged" : " is MISSING");
			}
		}
		return text;
	}

	private void draw(String file) throws Exception {
		View decor = screens.peek().get().getWindow().getDecorView();
		// The decor view's laid-out size sets the image size; native graphics mode is what makes
		// the drawing hold real pixels.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The path is relative to the working directory; if target does not exist,
		// FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen drawn into " + file);
	}
}
