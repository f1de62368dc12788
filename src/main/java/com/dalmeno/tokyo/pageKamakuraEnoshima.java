/*
 * Lays out a screen of image buttons with a banner ad appended to its AdLayout container. onCreate
 * wires everything in a fixed order: layout, shared Preference, ad, button lookup, then click
 * listeners. Button one ends the activity. Buttons two and three each put an HTML page holding one
 * drawable image into the Preference object and start WebContent.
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

public class pageKamakuraEnoshima extends Activity {

	private ImageButton bn_kamakura_enoshima_01;
	private ImageButton bn_kamakura_enoshima_02;
	private ImageButton bn_kamakura_enoshima_03;
	private ImageButton bn_kamakura_enoshima_04;
	private ImageButton bn_kamakura_enoshima_05;
	private Preference pref;
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_kamakura_enoshima);

		// Has to come before the ad code, since setAdUnitId takes its unit ID from this object.
		pref = new Preference(this);

		// Create a banner ad. The ad size and ad unit ID must be set before calling loadAd.
		adView = new AdView(this);
		adView.setAdUnitId(pref.adview);

		adView.setAdSize(AdSize.SMART_BANNER);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
		
		// The ad is added to the view tree before loadAd starts fetching.
		layout.addView(adView);

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		findViews();
		setListener();
	}

	private void findViews() {
		bn_kamakura_enoshima_01 = (ImageButton) findViewById(R.id.bn_kamakura_enoshima_01);
		bn_kamakura_enoshima_02 = (ImageButton) findViewById(R.id.bn_kamakura_enoshima_02);
		bn_kamakura_enoshima_03 = (ImageButton) findViewById(R.id.bn_kamakura_enoshima_03);
		bn_kamakura_enoshima_04 = (ImageButton) findViewById(R.id.bn_kamakura_enoshima_04);
		bn_kamakura_enoshima_05 = (ImageButton) findViewById(R.id.bn_kamakura_enoshima_05);
	}

	/**
	 * Shared by the image buttons: the string goes to pref and the flag is set to false before
	 * WebContent starts, since the Intent itself carries no data.
	 */
	private void launchWebContent(String str) {
		Intent intent = new Intent();
		pref.setHtmlStr(str);
		pref.setViewHtml(false);
		intent.setClass(pageKamakuraEnoshima.this, WebContent.class);
		startActivity(intent);
	}

	private void setListener() {
		bn_kamakura_enoshima_01.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_kamakura_enoshima_01.startAnimation(pref.scaleAnimation);
				finish();
			}
		});

		bn_kamakura_enoshima_02.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_kamakura_enoshima_02.startAnimation(pref.scaleAnimation);
				// The img width of 100% scales the picture to the page width, and android_res URLs
				// load resources bundled with the app.
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/kamakura_enoshima_pass.jpg\"/></html>"
				);
			}
		});

		bn_kamakura_enoshima_03.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_kamakura_enoshima_03.startAnimation(pref.scaleAnimation);
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/map_enoden_stroll.jpg\"/></html>"
				);
			}
		});
	}

	@Override
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No items are added, so the menu that returning true allows has nothing in it.
		return true;
	}

}
