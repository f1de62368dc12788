/*
 * Airport transfer submenu that shows a banner ad and wires image buttons. A button either closes
 * this screen or shows one drawable image at full width in WebContent. Image buttons hand off
 * through launchWebContent, which writes an <img> page into Preference and clears the view flag
 * before starting WebContent. The two activities pass the page only through that shared preference
 * file. findViews must run before setListener, because the listeners are attached to the button
 * fields it fills.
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

public class page01 extends Activity {

	private Preference pref; 
	private AdView adView;
	private ImageButton bn01_01, bn01_02, bn01_03, bn01_04, bn01_05, bn01_06, bn01_07, bn01_08, bn01_09;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede the findViewById calls for AdLayout and the buttons.
		setContentView(R.layout.page01);
		
		pref = new Preference(this);
		adView = new AdView(this);
		adView.setAdUnitId(pref.adview);
		adView.setAdSize(AdSize.SMART_BANNER);
		LinearLayout layout = (LinearLayout) findViewById(R.id.AdLayout);
		layout.addView(adView);
		// The banner is added to AdLayout before the request, so it shows once the ad arrives.
		adView.loadAd(new AdRequest.Builder().build());
		// Find views.
		findViews();
		// Set Listeners to views.
		setListener();  
	}

	// Find layout views.
	private void findViews(){
		bn01_01 = (ImageButton) findViewById(R.id.bn01_01);
		bn01_02 = (ImageButton) findViewById(R.id.bn01_02);
		bn01_03 = (ImageButton) findViewById(R.id.bn01_03);
		bn01_04 = (ImageButton) findViewById(R.id.bn01_04);
		bn01_05 = (ImageButton) findViewById(R.id.bn01_05);
		bn01_06 = (ImageButton) findViewById(R.id.bn01_06);
		bn01_07 = (ImageButton) findViewById(R.id.bn01_07);
		bn01_08 = (ImageButton) findViewById(R.id.bn01_08);
		bn01_09 = (ImageButton) findViewById(R.id.bn01_09);
	}
	
	/**
	 * Order matters: both values are committed before startActivity, so WebContent's onCreate
	 * reads this markup with the flag at "0" and renders it through loadDataWithBaseURL instead of
	 * loadUrl. Each call overwrites the page stored by the previous one.
	 */
	private void launchWebContent(String html) {
		Intent intent = new Intent();
		pref.setHtmlStr(html);
		pref.setViewHtml(false);
		intent.setClass(this, WebContent.class);
		startActivity(intent);
	}

	// Set Listeners to layout views.
	private void setListener(){
		bn01_01.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn01_01.startAnimation(pref.scaleAnimation);
				// Closes this screen after starting the animation; the activity below it on the
				// back stack, such as Tokyo when opened from there, comes back into view.
				finish();
			}
		});
		bn01_04.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn01_04.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/narita_airport_to_tokyo.jpg\"/></html>");
			}
		});
		bn01_05.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn01_05.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/haneda_airport_to_tokyo.jpg\"/></html>");
			}
		});
		bn01_06.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn01_06.startAnimation(pref.scaleAnimation);
				// Same pattern as the buttons above, with a map image; only the drawable file name
				// differs between these handlers.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_narita_airport_to_tokyo.jpg\"/></html>");
			}
		});
		bn01_07.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn01_07.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_haneda_airport_to_tokyo.jpg\"/></html>");
			}
		});
		bn01_08.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn01_08.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/bus_stop_narita.jpg\"/></html>");
			}
		});
		bn01_09.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn01_09.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/bus_stop_haneda.jpg\"/></html>");
			}
		});
	}

	@Override
	public void onDestroy(){ 
		// Releases the banner before the activity is destroyed.
		adView.destroy(); 
		super.onDestroy(); 
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds no items; returning true only lets the framework show the menu.
		return true;
	}

}
