/*
 * Runs a screen of eleven image buttons and a banner ad in the layout's AdLayout. onCreate
 * inflates the layout, creates the Preference object, builds and loads the ad, then finds every
 * button before attaching listeners. Button one closes the screen. Buttons two to eleven each wrap
 * one drawable in an HTML img tag and hand that page to WebContent through the Preference object.
 */
package com.dalmeno.tokyo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class pageMapFreebus extends Activity {

	private ImageButton bn_map_freebus_01;
	private ImageButton bn_map_freebus_02;
	private ImageButton bn_map_freebus_03;
	private ImageButton bn_map_freebus_04;
	private ImageButton bn_map_freebus_05;
	private ImageButton bn_map_freebus_06;
	private ImageButton bn_map_freebus_07;
	private ImageButton bn_map_freebus_08;
	private ImageButton bn_map_freebus_09;
	private ImageButton bn_map_freebus_10;
	private ImageButton bn_map_freebus_11;
	/**
	 * Supplies the ad unit ID, the scale animation every button plays on click, and the store that
	 * launchWebContent writes HTML into.
	 */
	private Preference pref;
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_map_freebus);

		pref = new Preference(this);

		// Create a banner ad. The ad size and ad unit ID must be set before calling loadAd.
		adView = new AdView(this);
		adView.setAdUnitId(pref.adview);

		// SMART_BANNER lets the ad size itself to the screen width.
		adView.setAdSize(AdSize.SMART_BANNER);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
		
		// Attaching to the container is what places the banner on screen; loadAd only fills it.
		layout.addView(adView);

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		// All eleven buttons must be found before setListener, which calls setOnClickListener on
		// each field.
		findViews();
		setListener();
	}

	private void findViews() {
		bn_map_freebus_01 = (ImageButton) findViewById(R.id.bn_map_freebus_01);
		bn_map_freebus_02 = (ImageButton) findViewById(R.id.bn_map_freebus_02);
		bn_map_freebus_03 = (ImageButton) findViewById(R.id.bn_map_freebus_03);
		bn_map_freebus_04 = (ImageButton) findViewById(R.id.bn_map_freebus_04);
		bn_map_freebus_05 = (ImageButton) findViewById(R.id.bn_map_freebus_05);
		bn_map_freebus_06 = (ImageButton) findViewById(R.id.bn_map_freebus_06);
		bn_map_freebus_07 = (ImageButton) findViewById(R.id.bn_map_freebus_07);
		bn_map_freebus_08 = (ImageButton) findViewById(R.id.bn_map_freebus_08);
		bn_map_freebus_09 = (ImageButton) findViewById(R.id.bn_map_freebus_09);
		bn_map_freebus_10 = (ImageButton) findViewById(R.id.bn_map_freebus_10);
		bn_map_freebus_11 = (ImageButton) findViewById(R.id.bn_map_freebus_11);
	}

	/**
	 * Shared by ten of the listeners: the page is written into pref and the flag set to false
	 * before startActivity, because the Intent has no extras for WebContent to read.
	 */
	private void launchWebContent(String str) {
		Intent intent = new Intent();
		pref.setHtmlStr(str);
		pref.setViewHtml(false);
		intent.setClass(pageMapFreebus.this, WebContent.class);
		startActivity(intent);
	}

	private void setListener() {
		bn_map_freebus_01.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_map_freebus_01.startAnimation(pref.scaleAnimation);
				// Unlike the other ten buttons, this one opens nothing: it ends the activity and
				// the user returns to the screen beneath it.
				finish();
			}
		});

		bn_map_freebus_02.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_map_freebus_02.startAnimation(pref.scaleAnimation);
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/freebus_marunouchi_shuttle.jpg\"/></html>"
				);
			}
		});

		bn_map_freebus_03.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_map_freebus_03.startAnimation(pref.scaleAnimation);
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/freebus_metrolink_nihonbashi.jpg\"/></html>"
				);
			}
		});

		bn_map_freebus_04.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_map_freebus_04.startAnimation(pref.scaleAnimation);
				// Buttons four and five open two separate images, one per drawable file; each
				// listener differs only in the src name.
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/freebus_pandabus_route_map.jpg\"/></html>"
				);
			}
		});

		bn_map_freebus_05.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_map_freebus_05.startAnimation(pref.scaleAnimation);
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/freebus_pandabus_timetable.jpg\"/></html>"
				);
			}
		});

		bn_map_freebus_06.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_map_freebus_06.startAnimation(pref.scaleAnimation);
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/freebus_tokyo_bay_shuttle.jpg\"/></html>"
				);
			}
		});

		bn_map_freebus_07.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_map_freebus_07.startAnimation(pref.scaleAnimation);
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/freebus_tokyo_bay_shuttle_timetable.jpg\"/></html>"
				);
			}
		});

		bn_map_freebus_08.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_map_freebus_08.startAnimation(pref.scaleAnimation);
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/freebus_thanks_nature_bus.jpg\"/></html>"
				);
			}
		});

		bn_map_freebus_09.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_map_freebus_09.startAnimation(pref.scaleAnimation);
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/freebus_thanks_nature_bus_timetable.jpg\"/></html>"
				);
			}
		});

		bn_map_freebus_10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_map_freebus_10.startAnimation(pref.scaleAnimation);
				// Buttons ten and eleven follow the same pattern. To add a button, declare a
				// field, find it in findViews and copy one of these listeners with a new drawable
				// name.
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/map_we_bus_route.jpg\"/></html>"
				);
			}
		});

		bn_map_freebus_11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_map_freebus_11.startAnimation(pref.scaleAnimation);
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/we_bus_timetable.jpg\"/></html>"
				);
			}
		});
	}

	@Override
	public void onDestroy() {
		// The ad view is released before super.onDestroy tears down the activity.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the options menu appear, but nothing is added to it.
		return true;
	}

}
