/*
 * Shows image buttons above a banner ad held in the layout's AdLayout container. onCreate sets the
 * layout, creates the Preference object the rest of the class reads, loads the ad, then finds the
 * buttons and registers listeners. Button one leaves the screen. Buttons two to four each send an
 * HTML page wrapping one drawable to WebContent by way of the Preference object.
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

public class pageMetroSubway extends Activity {

	private ImageButton bn_metro_subway_01;
	private ImageButton bn_metro_subway_02;
	private ImageButton bn_metro_subway_03;
	private ImageButton bn_metro_subway_04;
	private ImageButton bn_metro_subway_05;
	private Preference pref;
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_metro_subway);

		// Everything after this line reads pref, so it is created right after the layout.
		pref = new Preference(this);

		// Create a banner ad. The ad size and ad unit ID must be set before calling loadAd.
		adView = new AdView(this);
		adView.setAdUnitId(pref.adview);

		adView.setAdSize(AdSize.SMART_BANNER);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Must follow setContentView; before it, findViewById has no layout and returns null.
		LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
		
		layout.addView(adView);

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		findViews();
		setListener();
	}

	private void findViews() {
		bn_metro_subway_01 = (ImageButton) findViewById(R.id.bn_metro_subway_01);
		bn_metro_subway_02 = (ImageButton) findViewById(R.id.bn_metro_subway_02);
		bn_metro_subway_03 = (ImageButton) findViewById(R.id.bn_metro_subway_03);
		bn_metro_subway_04 = (ImageButton) findViewById(R.id.bn_metro_subway_04);
		bn_metro_subway_05 = (ImageButton) findViewById(R.id.bn_metro_subway_05);
	}

	/**
	 * No data rides on the Intent: the HTML is left in pref, with the flag set to false, and
	 * WebContent is started to show it.
	 */
	private void launchWebContent(String str) {
		Intent intent = new Intent();
		pref.setHtmlStr(str);
		pref.setViewHtml(false);
		intent.setClass(pageMetroSubway.this, WebContent.class);
		startActivity(intent);
	}

	private void setListener() {
		bn_metro_subway_01.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_metro_subway_01.startAnimation(pref.scaleAnimation);
				// Closes the activity, handing control back to the screen under it in the back
				// stack.
				finish();
			}
		});

		bn_metro_subway_02.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_metro_subway_02.startAnimation(pref.scaleAnimation);
				// Width 100% fits the image to the page width; android_res URLs point at drawables
				// bundled with the app.
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/tokyo_metro_open_ticket.jpg\"/></html>"
				);
			}
		});

		bn_metro_subway_03.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_metro_subway_03.startAnimation(pref.scaleAnimation);
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/tokyo_traffic_map.jpg\"/></html>"
				);
			}
		});

		bn_metro_subway_04.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_metro_subway_04.startAnimation(pref.scaleAnimation);
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/routemap_tcn.jpg\"/></html>"
				);
			}
		});
	}

	@Override
	public void onDestroy() {
		// Frees the banner before the activity is destroyed.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
