/*
 * Shows the subway screen's image buttons above an ad banner. Button 01 closes the Activity, and
 * buttons 02 to 04 each open WebContent on one full-width drawable image. onCreate keeps a fixed
 * order: layout, Preference, banner, then findViews before setListener, because the listeners use
 * the fields that findViews assigns. The page reaches WebContent through the shared Preference
 * object, not through the Intent.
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

public class pageTokyoSubway extends Activity
{
	private Preference pref;
	/**
	 * Each field is filled by findViews from the view id of the same name, and stays null before
	 * that.
	 */
	private ImageButton bn_tokyo_subway_01;
	private ImageButton bn_tokyo_subway_02;
	private ImageButton bn_tokyo_subway_03;
	private ImageButton bn_tokyo_subway_04;
	private ImageButton bn_tokyo_subway_05;

	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.page_tokyo_subway);

	    // Must be created before the banner, which takes its ad unit id from pref.adview.
	    pref = new Preference(this);

	    adView = new AdView(this);
	    adView.setAdUnitId(pref.adview);
	    adView.setAdSize(AdSize.SMART_BANNER);

	    LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
	    layout.addView(adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
		findViews();
		setListener();
	}
	
	private void findViews()
	{
		bn_tokyo_subway_01=(ImageButton) findViewById(R.id.bn_tokyo_subway_01);
		bn_tokyo_subway_02=(ImageButton) findViewById(R.id.bn_tokyo_subway_02);
		bn_tokyo_subway_03=(ImageButton) findViewById(R.id.bn_tokyo_subway_03);
		bn_tokyo_subway_04=(ImageButton) findViewById(R.id.bn_tokyo_subway_04);
		bn_tokyo_subway_05=(ImageButton) findViewById(R.id.bn_tokyo_subway_05);
	}
	
	/**
	 * Writes the HTML and a false view-html flag into pref before startActivity. The Intent holds
	 * only the target class, so the page travels through pref.
	 */
	private void launchWebContent(String htmlStr)
	{
		Intent intent = new Intent();
		pref.setHtmlStr(htmlStr);
		pref.setViewHtml(false);
		intent.setClass(pageTokyoSubway.this, WebContent.class);
		startActivity(intent);
	}

	
	private void setListener()
	{
		// The scale animation is started, then finish() ends this screen and drops back to the one
		// below it in the back stack.
		bn_tokyo_subway_01.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_subway_01.startAnimation(pref.scaleAnimation);
				finish();
			}
		});
		
		bn_tokyo_subway_02.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_subway_02.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/tokyo_subway_ticket.jpg\"/></html>");
			}
		});

		bn_tokyo_subway_03.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_subway_03.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/tokyo_traffic_map.jpg\"/></html>");
			}
		});

		bn_tokyo_subway_04.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_subway_04.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/routemap_tcn.jpg\"/></html>");
			}
		});
	}
	
	/**
	 * The banner is destroyed first, then the platform teardown runs.
	 */
	@Override
	public void onDestroy()
	{
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Returning true with no items added gives an empty options menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
	    return true;
	}
}
