/*
 * Tests each screen of the app by building it in Robolectric and tapping every button it has,
 * reporting each tap as back, nothing, a link, a picture page or another screen. tapAll does the
 * tapping; picture checks the page that a picture button stored through Preference, which
 * WebContent later reads. Other tests check WebContent directly: how it shows markup or a URL, how
 * Back and its interstitial behave, where Preference stores its values, and that every screen
 * carries a banner. setOpenings and interstitial reach WebContent's private fields by reflection.
 */
package com.dalmeno.tokyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** One test for each thing a user does in the app, tapping through it as a user would. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * The whole stored page must be exactly this one-image document; group 1 is the drawable's
	 * name, e.g. "view_ueno".
	 */
	private static final Pattern PAGE = Pattern.compile(
			"<html><center><img width=\"100%\" src=\"file:///android_res/drawable/(\\w+)\\.jpg\"/></html>");

	/**
	 * Fourteen screens reached from page02; the passes test expects exactly these names among its
	 * screen taps.
	 */
	private static final List<Class<? extends Activity>> PASS_SCREENS = Arrays.asList(
			pageJRKantoAreaTicket.class, pageTokyoSubway.class, pageMetroSubway.class, pageOdokuSubway.class,
			pageTokyoFuriiKippu.class, pageOdakyuMetro.class, pageLimousineBusSubway.class,
			pageTokyoTravelOneTwoDayPass.class, pageOdaiba.class, pageYokohama.class,
			pageKamakuraEnoshima.class, pageHakone.class, pageFujiHakone.class, pageTanzawaOyama.class);

	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void startScreenOpensTheMenusAndTheBlog() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		// Checks the manifest's launcher is Tokyo before tapping it.
		assertEquals(Tokyo.class.getName(), app.getPackageManager().resolveActivity(main, 0).activityInfo.name);
		List<String> taps = tapAll(Tokyo.class);
		// Results come back in layout order, so this also fixes the order of Tokyo's buttons.
		assertEquals(Arrays.asList("nothing", "screen page01", "screen page02", "screen page_views", "screen page_maps",
				"link http://travel-notes.example/2015/03/blog-post_22.html",
				"link http://travel-notes.example/2015/07/blog-post.html"), taps);
	}

	@Test
	public void airportTransferShowsSixPictures() throws Exception {
		List<String> taps = tapAll(page01.class);
		// Only the first two taps after back are fixed; the rest is checked only by its picture
		// count.
		assertEquals(Arrays.asList("back", "nothing", "nothing"), taps.subList(0, 3));
		assertEquals(6, count(taps, "picture "));
	}

	@Test
	public void passesOpenPicturesAndTheFourteenPassScreens() throws Exception {
		List<String> taps = tapAll(page02.class);
		assertEquals("back", taps.get(0));
		// Counts only picture buttons; screen buttons are counted separately below.
		assertEquals(17, count(taps, "picture "));
		List<String> screens = new ArrayList<>();
		for (String tap : taps)
			if (tap.startsWith("screen "))
				screens.add(tap.substring(7));
		List<String> expected = new ArrayList<>();
		for (Class<?> screen : PASS_SCREENS)
			expected.add(screen.getSimpleName());
		assertEquals(expected.size(), screens.size());
		assertTrue(screens.containsAll(expected));
		// After back, 17 pictures and 14 screens account for 32 taps, and the button at index 32
		// must do nothing.
		assertEquals("nothing", taps.get(32));
	}

	@Test
	public void eachPassScreenGoesBackAndShowsItsPictures() throws Exception {
		for (Class<? extends Activity> screen : PASS_SCREENS) {
			List<String> taps = tapAll(screen);
			assertEquals(screen.getSimpleName(), "back", taps.get(0));
			assertTrue(screen.getSimpleName(), count(taps, "picture ") >= 2);
			// Every button but the first must be a picture or do nothing, so no pass screen opens
			// links or other screens.
			assertEquals(screen.getSimpleName(), taps.size() - 1, count(taps, "picture ") + count(taps, "nothing"));
		}
	}

	@Test
	public void sightsOpenTheDistrictListAndFourteenPictures() throws Exception {
		List<String> taps = tapAll(page_views.class);
		assertEquals(Arrays.asList("back", "screen page_view_list"), taps.subList(0, 2));
		// The "view_" prefix limits the count to district pictures.
		assertEquals(14, count(taps, "picture view_"));
	}

	@Test
	public void districtListShowsFourteenPictures() throws Exception {
		List<String> taps = tapAll(page_view_list.class);
		assertEquals("back", taps.get(0));
		assertEquals(14, count(taps, "picture view_"));
	}

	@Test
	public void mapsOpenTheirScreensAndTwentyMaps() throws Exception {
		List<String> taps = tapAll(page_maps.class);
		assertEquals(Arrays.asList("back", "screen pageTokyoMap", "screen pageMapFreebus", "screen page01"),
				taps.subList(0, 4));
		assertEquals(20, count(taps, "picture "));
	}

	@Test
	public void tokyoAreaMapsShowSixteenMaps() throws Exception {
		List<String> taps = tapAll(pageTokyoMap.class);
		assertEquals("back", taps.get(0));
		assertEquals(16, count(taps, "picture map_"));
		assertTrue(taps.contains("picture map_lkebukuro"));
	}

	@Test
	public void freeBusMapsShowTenMapsAndTimetables() throws Exception {
		List<String> taps = tapAll(pageMapFreebus.class);
		assertEquals("back", taps.get(0));
		assertEquals(10, count(taps, "picture "));
	}

	@Test
	public void pageViewerShowsMarkupOrLoadsAUrl() {
		// ViewHtml false means markup to show, true means a URL to load.
		Preference pref = new Preference(app);
		pref.setHtmlStr("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/view_ueno.jpg\"/></html>");
		pref.setViewHtml(false);
		WebView web = webView(Robolectric.buildActivity(WebContent.class).setup().get());
		ShadowWebView shadow = shadowOf(web);
		// The markup comes back unchanged from the store, loaded as text/html in UTF-8.
		assertEquals(pref.getHtmlStr(), shadow.getLastLoadDataWithBaseURL().data);
		assertEquals("text/html", shadow.getLastLoadDataWithBaseURL().mimeType);
		assertEquals("UTF-8", shadow.getLastLoadDataWithBaseURL().encoding);
		// Markup pages get zoom controls and a wide viewport, but no JavaScript.
		assertTrue(web.getSettings().getBuiltInZoomControls());
		assertTrue(web.getSettings().getUseWideViewPort());
		assertFalse(web.getSettings().getJavaScriptEnabled());

		pref.setHtmlStr("http://travel-notes.example/2015/07/blog-post.html");
		// With the flag set, the stored string is loaded as a URL with JavaScript on, and no
		// markup load is recorded.
		pref.setViewHtml(true);
		web = webView(Robolectric.buildActivity(WebContent.class).setup().get());
		assertEquals("http://travel-notes.example/2015/07/blog-post.html", shadowOf(web).getLastLoadedUrl());
		assertNull(shadowOf(web).getLastLoadDataWithBaseURL());
		assertTrue(web.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void pageViewerBackGoesBackThenFinishesWithTheInterstitialOnTheThirdOpening() throws Exception {
		new Preference(app).setViewHtml(false);
		// The count says one opening has passed, so the next build is the second.
		setOpenings(1);
		WebContent second = Robolectric.buildActivity(WebContent.class).setup().get();
		// While the shadow reports history, Back calls goBack and leaves the screen open.
		shadowOf(webView(second)).setCanGoBack(true);
		pressBack(second);
		assertEquals(1, shadowOf(webView(second)).getGoBackInvocations());
		assertFalse(second.isFinishing());
		shadowOf(webView(second)).setCanGoBack(false);
		pressBack(second);
		assertTrue(second.isFinishing());
		// The second opening finishes with no interstitial object at all.
		assertNull(interstitial(second));

		WebContent third = Robolectric.buildActivity(WebContent.class).setup().get();
		InterstitialAd ad = interstitial(third);
		// The interstitial's loadAd has run by the end of setup.
		assertTrue(ad.isLoaded());
		pressBack(third);
		// The shown InterstitialAd's show() clears its loaded flag, so a false here proves Back
		// called show().
		assertFalse("the interstitial was shown", ad.isLoaded());
		assertTrue(third.isFinishing());

		// From a count of 11, the next opening also has an interstitial.
		setOpenings(11);
		assertNotNull(interstitial(Robolectric.buildActivity(WebContent.class).setup().get()));
	}

	@Test
	public void storedPageIsCommittedInTheTokyoFileAndAMissingFlagIsFalse() {
		Preference pref = new Preference(app);
		assertFalse(pref.getViewHtml());
		assertEquals("", pref.getHtmlStr());
		pref.setHtmlStr("<html>x</html>");
		pref.setViewHtml(true);
		// Values go to the shared preferences file "Tokyo" under prefixed keys, as the raw read
		// shows.
		assertEquals("<html>x</html>", app.getSharedPreferences("Tokyo", 0).getString("Tokyo_HtmlStr", null));
		// A fresh Preference sees the value at once, so the write reached the store before the
		// setter returned.
		assertTrue(new Preference(app).getViewHtml());
		pref.setViewHtml(false);
		assertFalse(new Preference(app).getViewHtml());
	}

	@Test
	public void everyScreenShowsABanner() {
		List<Class<? extends Activity>> screens = new ArrayList<>(PASS_SCREENS);
		screens.addAll(Arrays.asList(Tokyo.class, WebContent.class, page01.class, page02.class, page_views.class,
				page_view_list.class, page_maps.class, pageTokyoMap.class, pageMapFreebus.class));
		for (Class<? extends Activity> screen : screens) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			LinearLayout ads = activity.findViewById(R.id.AdLayout);
			// Each screen's AdLayout must hold a banner AdView as its first child.
			assertTrue(screen.getSimpleName(), ads.getChildAt(0) instanceof AdView);
		}
	}

	/**
	 * Opens the screen and taps each of its buttons, the first one last; says what each did. A
	 * picture must be stored as a one-picture page of a packaged drawable, with ViewHtml cleared;
	 * a screen must be declared and open.
	 */
	private List<String> tapAll(Class<? extends Activity> screen) throws Exception {
		// Buttons are found by walking the decor view, so every ImageButton counts, whatever its
		// id.
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		List<ImageButton> buttons = new ArrayList<>();
		collect(activity.getWindow().getDecorView(), buttons);
		// The first button, the one that finishes the screen in the tests, is tapped last so it
		// cannot end the screen before the rest are tried; if the screen has no ImageButton,
		// remove(0) throws.
		buttons.add(buttons.remove(0));
		List<String> taps = new ArrayList<>();
		for (ImageButton button : buttons) {
			// Setting the flag before every click lets picture() prove that the click itself
			// cleared it.
			new Preference(app).setViewHtml(true);
			button.performClick();
			// Only one started intent is read per click, so a click that starts two would leave
			// one for the next tap.
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next == null)
				taps.add(activity.isFinishing() ? "back" : "nothing");
			else if (Intent.ACTION_VIEW.equals(next.getAction()))
				taps.add("link " + next.getDataString());
			else if (next.getComponent().getClassName().equals(WebContent.class.getName()))
				taps.add("picture " + picture());
			else {
				// The started screen must be declared in the manifest, or resolveActivity finds
				// nothing.
				assertNotNull(next + " is declared", app.getPackageManager().resolveActivity(next, 0));
				// Building it through setup checks that the screen opens with the intent it was
				// given.
				Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
				// Dropping the short name's leading dot turns ".page01" into "page01".
				taps.add("screen " + next.getComponent().getShortClassName().substring(1));
			}
		}
		// Moves the result of the last-tapped first button back to the front, so results line up
		// with the buttons' layout order.
		taps.add(0, taps.remove(taps.size() - 1));
		return taps;
	}

	private String picture() {
		Preference pref = new Preference(app);
		// A picture button must clear ViewHtml so that the viewer shows the page as markup.
		assertFalse(pref.getViewHtml());
		Matcher page = PAGE.matcher(pref.getHtmlStr());
		// matches() needs the whole stored string to fit PAGE, not just contain it.
		assertTrue(pref.getHtmlStr(), page.matches());
		// The named drawable must exist in the app's resources.
		assertNotEquals(page.group(1) + " is packaged", 0, app.getResources().getIdentifier(page.group(1), "drawable", app.getPackageName()));
		return page.group(1);
	}

	private static void collect(View view, List<ImageButton> buttons) {
		// A matching view is not searched further, so buttons nested inside an ImageButton are not
		// collected.
		if (view instanceof ImageButton)
			buttons.add((ImageButton) view);
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), buttons);
	}

	/**
	 * Counts the taps that start with the prefix; "picture " matches every picture, "picture map_"
	 * only maps.
	 */
	private static int count(List<String> taps, String prefix) {
		int n = 0;
		for (String tap : taps)
			if (tap.startsWith(prefix))
				n++;
		return n;
	}

	private static WebView webView(Activity activity) {
		return activity.findViewById(R.id.webView_main);
	}

	private static void pressBack(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** WebContent counts its openings for the whole process; a test sets where the count stands. */
	private static void setOpenings(int openings) throws Exception {
		// The field is private to WebContent, so it is reached by reflection.
		Field adCnt = WebContent.class.getDeclaredField("adCnt");
		adCnt.setAccessible(true);
		// A null receiver works because the field is static.
		adCnt.setInt(null, openings);
	}

	private static InterstitialAd interstitial(WebContent activity) throws Exception {
		Field interstitial = WebContent.class.getDeclaredField("interstitial");
		interstitial.setAccessible(true);
		// Reads the activity's private interstitial field; null means this opening made none.
		return (InterstitialAd) interstitial.get(activity);
	}
}
