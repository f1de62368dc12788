/*
 * Shows a screen of sixteen image buttons under a banner ad, and turns each button press into
 * navigation. onCreate builds the layout, adds and loads the ad, then looks up the buttons and
 * attaches their listeners, in that order because the listeners use the button fields. The first
 * button closes the screen and the second opens a list screen. The other fourteen store an HTML
 * snippet naming a bundled drawable in the shared Preference object, then open WebContent. The ad
 * view is released in onDestroy.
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

public class page_views extends Activity {
	/**
	 * These fields are filled by findViews and stay null until then, so setListener must not run
	 * before it.
	 */
	private ImageButton bn_view_01, bn_view_02, bn_view_03, bn_view_04,
			bn_view_05, bn_view_06, bn_view_07, bn_view_08, bn_view_09,
			bn_view_10, bn_view_11, bn_view_12, bn_view_13, bn_view_14,
			bn_view_15, bn_view_16;
	private AdView adView;
	/**
	 * Created in onCreate before anything else uses it. It supplies the ad unit id and the scale
	 * animation each button plays, and it holds the HTML handed to WebContent.
	 */
	private Preference pref;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_views);

		// Preference must exist before the AdView, because the ad unit id on the next lines is
		// read from it.
		pref = new Preference(this);
		adView = new AdView(this);
		adView.setAdUnitId(pref.adview);
		adView.setAdSize(AdSize.SMART_BANNER);
		// The AdLayout container in the page_views layout must be a LinearLayout, or this cast
		// throws and the screen fails to open.
		LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
		layout.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
		
		// findViews must come before setListener, because each listener is attached through a
		// button field and would hit a null reference otherwise.
		findViews();
		setListener();
	}
	
	private void findViews() {
		bn_view_01 = (ImageButton)findViewById(R.id.bn_view_01);
		bn_view_02 = (ImageButton)findViewById(R.id.bn_view_02);
		bn_view_03 = (ImageButton)findViewById(R.id.bn_view_03);
		bn_view_04 = (ImageButton)findViewById(R.id.bn_view_04);
		bn_view_05 = (ImageButton)findViewById(R.id.bn_view_05);
		bn_view_06 = (ImageButton)findViewById(R.id.bn_view_06);
		bn_view_07 = (ImageButton)findViewById(R.id.bn_view_07);
		bn_view_08 = (ImageButton)findViewById(R.id.bn_view_08);
		bn_view_09 = (ImageButton)findViewById(R.id.bn_view_09);
		bn_view_10 = (ImageButton)findViewById(R.id.bn_view_10);
		bn_view_11 = (ImageButton)findViewById(R.id.bn_view_11);
		bn_view_12 = (ImageButton)findViewById(R.id.bn_view_12);
		bn_view_13 = (ImageButton)findViewById(R.id.bn_view_13);
		bn_view_14 = (ImageButton)findViewById(R.id.bn_view_14);
		bn_view_15 = (ImageButton)findViewById(R.id.bn_view_15);
		bn_view_16 = (ImageButton)findViewById(R.id.bn_view_16);
	}

	/**
	 * The Intent carries no extras, so the page reaches WebContent only through Preference. Both
	 * setters run before startActivity, so the new screen starts with the HTML stored and the
	 * view-html flag cleared. For example, the Ueno button stores its img snippet and then
	 * launches.
	 */
	private void launchWebContent(String htmlStr) {
        Intent intent = new Intent();
        pref.setHtmlStr(htmlStr);
        pref.setViewHtml(false);

        intent.setClass(page_views.this, WebContent.class);
        startActivity(intent);
	}
	
	private void setListener() {
		bn_view_01.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The animation starts and finish follows at once, so this activity closes and
				// control returns to the screen that started it.
				bn_view_01.startAnimation(pref.scaleAnimation);
				page_views.this.finish();
		}});
		bn_view_02.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_view_02.startAnimation(pref.scaleAnimation);
				
		        // Unlike the first button, this one leaves the current screen on the back stack,
		        // so returning from the list comes back here.
		        Intent intent = new Intent();
		        intent.setClass(page_views.this, page_view_list.class);
		        startActivity(intent);
			}});
		bn_view_03.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_view_03.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/view_ueno.jpg\"/></html>");
			}});
		bn_view_04.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_view_04.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/view_akihabara.jpg\"/></html>");
			}});
		bn_view_05.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_view_05.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/view_asakusa.jpg\"/></html>");
			}});
		bn_view_06.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_view_06.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/view_ginza.jpg\"/></html>");
			}});
		bn_view_07.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_view_07.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/view_tsukiji.jpg\"/></html>");
			}});
		bn_view_08.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_view_08.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/view_roppongi.jpg\"/></html>");
			}});
		bn_view_09.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_view_09.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/view_chiyoda.jpg\"/></html>");
			}});
		bn_view_10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_view_10.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/view_ikebukuro.jpg\"/></html>");
			}});
		bn_view_11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_view_11.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/view_harajuku.jpg\"/></html>");
			}});
		bn_view_12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_view_12.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/view_shinjuku.jpg\"/></html>");
			}});
		bn_view_13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_view_13.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/view_shibuya.jpg\"/></html>");
			}});
		bn_view_14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_view_14.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/view_daiba.jpg\"/></html>");
			}});
		bn_view_15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_view_15.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/view_tokyo.jpg\"/></html>");
			}});
		bn_view_16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_view_16.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/view_yokohama.jpg\"/></html>");
			}});
	}
	
	@Override
	public void onDestroy() {
		// The ad view is destroyed before the superclass teardown, so the ad is released while the
		// activity still exists.
		adView.destroy();
		super.onDestroy();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds no items to the menu. Returning true still tells the system that the menu was
		// handled.
		return true;
	}
}
