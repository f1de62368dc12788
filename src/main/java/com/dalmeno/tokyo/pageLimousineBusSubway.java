/*
 * Presents image buttons plus a banner ad placed in the layout's AdLayout. After the layout and
 * Preference object exist, onCreate creates and loads the ad, then finds the buttons and attaches
 * listeners. The first button closes the screen. The second through fourth each pass a
 * single-image HTML page to WebContent via the Preference object.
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

public class pageLimousineBusSubway extends Activity {

	private ImageButton bn_limousine_bus_subway_01;
	private ImageButton bn_limousine_bus_subway_02;
	private ImageButton bn_limousine_bus_subway_03;
	private ImageButton bn_limousine_bus_subway_04;
	private ImageButton bn_limousine_bus_subway_05;
	private Preference pref;
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_limousine_bus_subway);

		// Needed by the ad setup just below and by every click listener.
		pref = new Preference(this);

		// Create a banner ad. The ad size and ad unit ID must be set before calling loadAd.
		adView = new AdView(this);
		adView.setAdUnitId(pref.adview);

		adView.setAdSize(AdSize.SMART_BANNER);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Looked up only after setContentView; before it, findViewById would have no layout to
		// search and would return null.
		LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
		
		layout.addView(adView);

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		// setListener relies on the fields set by findViews, so the two calls cannot be swapped.
		findViews();
		setListener();
	}

	private void findViews() {
		bn_limousine_bus_subway_01 = (ImageButton) findViewById(R.id.bn_limousine_bus_subway_01);
		bn_limousine_bus_subway_02 = (ImageButton) findViewById(R.id.bn_limousine_bus_subway_02);
		bn_limousine_bus_subway_03 = (ImageButton) findViewById(R.id.bn_limousine_bus_subway_03);
		bn_limousine_bus_subway_04 = (ImageButton) findViewById(R.id.bn_limousine_bus_subway_04);
		bn_limousine_bus_subway_05 = (ImageButton) findViewById(R.id.bn_limousine_bus_subway_05);
	}

	/**
	 * The page to show travels through pref rather than as an Intent extra, so it is written
	 * before startActivity.
	 */
	private void launchWebContent(String str) {
		Intent intent = new Intent();
		pref.setHtmlStr(str);
		pref.setViewHtml(false);
		intent.setClass(pageLimousineBusSubway.this, WebContent.class);
		startActivity(intent);
	}

	private void setListener() {
		bn_limousine_bus_subway_01.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_limousine_bus_subway_01.startAnimation(pref.scaleAnimation);
				// finish() ends this activity and the user lands on the screen beneath it.
				finish();
			}
		});

		bn_limousine_bus_subway_02.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_limousine_bus_subway_02.startAnimation(pref.scaleAnimation);
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/limousine_bus_subway_pass.jpg\"/></html>"
				);
			}
		});

		bn_limousine_bus_subway_03.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_limousine_bus_subway_03.startAnimation(pref.scaleAnimation);
				// Buttons three and four differ from button two only in the drawable file named in
				// the src URL.
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/bus_stop_narita.jpg\"/></html>"
				);
			}
		});

		bn_limousine_bus_subway_04.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_limousine_bus_subway_04.startAnimation(pref.scaleAnimation);
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/bus_stop_haneda.jpg\"/></html>"
				);
			}
		});
	}

	@Override
	public void onDestroy() {
		// Tears down the ad view before the activity's own destruction.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
