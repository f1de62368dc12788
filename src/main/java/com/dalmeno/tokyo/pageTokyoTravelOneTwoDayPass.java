/*
 * Shows the travel pass screen: image buttons above an ad banner, where button 01 closes the
 * screen and buttons 02 and 03 open WebContent on a full-width drawable image. onCreate sets the
 * layout, creates a Preference, adds and loads a smart banner in the AdLayout container, then
 * binds the buttons before attaching listeners. Clicks that open an image write the HTML onto pref
 * and start WebContent with a bare Intent.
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

public class pageTokyoTravelOneTwoDayPass extends Activity
{
	/**
	 * Its adview field gives the ad unit id, its scaleAnimation is played on every click, and it
	 * receives each HTML page before WebContent is started.
	 */
	private Preference pref;
	private ImageButton bn_tokyo_travel_one_two_day_pass_01;
	private ImageButton bn_tokyo_travel_one_two_day_pass_02;
	private ImageButton bn_tokyo_travel_one_two_day_pass_03;
	private ImageButton bn_tokyo_travel_one_two_day_pass_04;
	private ImageButton bn_tokyo_travel_one_two_day_pass_05;

	/**
	 * Held so that onDestroy can call destroy on the same banner that onCreate built.
	 */
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.page_tokyo_travel_one_two_day_pass);

	    pref = new Preference(this);
	    
	    adView = new AdView(this);
	    adView.setAdUnitId(pref.adview);
	    adView.setAdSize(AdSize.SMART_BANNER);

	    // The cast assumes AdLayout is a LinearLayout in page_tokyo_map's sibling layout
	    // page_tokyo_travel_one_two_day_pass. If the id is missing, addView throws.
	    LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
	    layout.addView(adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
		// findViews must come before setListener, or the listener calls would dereference null
		// fields.
		findViews();
		setListener();
	}
	
	private void findViews()
	{
		bn_tokyo_travel_one_two_day_pass_01=(ImageButton) findViewById(R.id.bn_tokyo_travel_one_two_day_pass_01);
		bn_tokyo_travel_one_two_day_pass_02=(ImageButton) findViewById(R.id.bn_tokyo_travel_one_two_day_pass_02);
		bn_tokyo_travel_one_two_day_pass_03=(ImageButton) findViewById(R.id.bn_tokyo_travel_one_two_day_pass_03);
		bn_tokyo_travel_one_two_day_pass_04=(ImageButton) findViewById(R.id.bn_tokyo_travel_one_two_day_pass_04);
		bn_tokyo_travel_one_two_day_pass_05=(ImageButton) findViewById(R.id.bn_tokyo_travel_one_two_day_pass_05);
	}
	
	/**
	 * Order matters: the HTML and the false flag are set on pref before startActivity, because the
	 * Intent carries no extras and the page only reaches WebContent through pref.
	 */
	private void launchWebContent(String htmlStr)
	{
		Intent intent = new Intent();
		pref.setHtmlStr(htmlStr);
		pref.setViewHtml(false);
		intent.setClass(pageTokyoTravelOneTwoDayPass.this, WebContent.class);
		startActivity(intent);
	}

	
	private void setListener()
	{
		// Starts the scale animation, then finish() closes the screen and returns to the previous
		// Activity in the back stack.
		bn_tokyo_travel_one_two_day_pass_01.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_travel_one_two_day_pass_01.startAnimation(pref.scaleAnimation);
				finish();
			}
		});
		
		bn_tokyo_travel_one_two_day_pass_02.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_travel_one_two_day_pass_02.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/tokyo_travel_one_two_day_pass.jpg\"/></html>");
			}
		});

		bn_tokyo_travel_one_two_day_pass_03.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_travel_one_two_day_pass_03.startAnimation(pref.scaleAnimation);
				// Same wrapper as button 02; only the drawable name,
				// map_tokyo_travel_one_two_day_pass, differs.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_tokyo_travel_one_two_day_pass.jpg\"/></html>");
			}
		});


	}
	
	/**
	 * Releases the banner before calling the superclass teardown.
	 */
	@Override
	public void onDestroy()
	{
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Returns true without inflating or adding items, so the options menu has no entries.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
	    return true;
	}


}
