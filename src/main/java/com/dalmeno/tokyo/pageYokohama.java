/*
 * Shows the Yokohama screen: five image buttons above an ad banner. Button 01 closes the screen,
 * and buttons 02 to 05 each open WebContent on one full-width drawable image. onCreate loads the
 * layout, creates the Preference, and builds and loads the banner, then calls findViews before
 * setListener, since the listeners use the bound button fields. launchWebContent passes the page
 * to WebContent by storing it on pref, and onDestroy tears the banner down.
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

public class pageYokohama extends Activity
{
	private Preference pref;
	/**
	 * Bound by findViews from the ids bn_yokohama_01 to _05, and null until then.
	 */
	private ImageButton bn_yokohama_01;
	private ImageButton bn_yokohama_02;
	private ImageButton bn_yokohama_03;
	private ImageButton bn_yokohama_04;
	private ImageButton bn_yokohama_05;

	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.page_yokohama);
	    
	    // Needed before the banner setup, which reads pref.adview as the ad unit id.
	    pref = new Preference(this);

	    adView = new AdView(this);
	    adView.setAdUnitId(pref.adview);
	    adView.setAdSize(AdSize.SMART_BANNER);

	    // The AdView is added to the AdLayout container at runtime. If the layout lacks that id,
	    // findViewById returns null and addView throws.
	    LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
	    layout.addView(adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
		// This order is required: setListener calls setOnClickListener on every field that
		// findViews assigns.
		findViews();
		setListener();
	}
	
	private void findViews()
	{
		bn_yokohama_01=(ImageButton) findViewById(R.id.bn_yokohama_01);
		bn_yokohama_02=(ImageButton) findViewById(R.id.bn_yokohama_02);
		bn_yokohama_03=(ImageButton) findViewById(R.id.bn_yokohama_03);
		bn_yokohama_04=(ImageButton) findViewById(R.id.bn_yokohama_04);
		bn_yokohama_05=(ImageButton) findViewById(R.id.bn_yokohama_05);
	}
	
	/**
	 * Puts the page and a false view-html flag on pref, then starts WebContent with an Intent that
	 * names only the class. Whatever pref holds at that moment is the page handed over.
	 */
	private void launchWebContent(String htmlStr)
	{
		Intent intent = new Intent();
		pref.setHtmlStr(htmlStr);
		pref.setViewHtml(false);
		intent.setClass(pageYokohama.this, WebContent.class);
		startActivity(intent);
	}

	
	private void setListener()
	{
		// Plays the scale animation and calls finish(), which removes this Activity and returns to
		// the one that started it.
		bn_yokohama_01.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_yokohama_01.startAnimation(pref.scaleAnimation);
				finish();
			}
		});
		
		bn_yokohama_02.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_yokohama_02.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/yokohama_minatomirai_pass.jpg\"/></html>");
			}
		});

		bn_yokohama_03.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_yokohama_03.startAnimation(pref.scaleAnimation);
				// Buttons 03 to 05 repeat the pattern of button 02, each with its own drawable
				// file name.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_tokyu_line_minatomirai_line.jpg\"/></html>");
			}
		});
		
		bn_yokohama_04.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_yokohama_04.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_yokohama_view.jpg\"/></html>");
			}
		});
		
		bn_yokohama_05.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_yokohama_05.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_yokohama_railway.jpg\"/></html>");
			}
		});



	}
	
	/**
	 * The AdView is destroyed before super.onDestroy, so the banner is released while the Activity
	 * is still alive.
	 */
	@Override
	public void onDestroy()
	{
		adView.destroy();
		super.onDestroy();
	}
	
	/**
	 * Returning true with no items added leaves the options menu empty.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
	    return true;
	}
}
