/*
 * Shows a screen of seventeen image buttons above an ad banner. The first button closes the
 * screen, and each of the others opens WebContent on a full-width picture of one map drawable.
 * onCreate loads the layout, builds the banner, then runs findViews before setListener, because
 * the listeners read the button fields that findViews fills. Every map click goes through
 * launchWebContent, which puts the page into the shared Preference object rather than into the
 * Intent. The AdView made in onCreate is destroyed in onDestroy.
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

public class pageTokyoMap extends Activity
{
	/**
	 * Created once in onCreate. It supplies the ad unit id and the click animation, and it
	 * receives the HTML string that is set just before WebContent is started.
	 */
	private Preference pref;
	/**
	 * Bound to R.id.bn_tokyo_map_01 through _17 by findViews. They stay null until it runs, so any
	 * earlier use would throw a NullPointerException.
	 */
	private ImageButton bn_tokyo_map_01;
	private ImageButton bn_tokyo_map_02;
	private ImageButton bn_tokyo_map_03;
	private ImageButton bn_tokyo_map_04;
	private ImageButton bn_tokyo_map_05;
	private ImageButton bn_tokyo_map_06;
	private ImageButton bn_tokyo_map_07;
	private ImageButton bn_tokyo_map_08;
	private ImageButton bn_tokyo_map_09;
	private ImageButton bn_tokyo_map_10;

	private ImageButton bn_tokyo_map_11;
	private ImageButton bn_tokyo_map_12;
	private ImageButton bn_tokyo_map_13;
	private ImageButton bn_tokyo_map_14;
	private ImageButton bn_tokyo_map_15;
	private ImageButton bn_tokyo_map_16;
	private ImageButton bn_tokyo_map_17;

	/**
	 * The banner is built in code rather than in the layout, and kept as a field so that onDestroy
	 * can destroy it.
	 */
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    // This must come before any findViewById call, which only finds views in the layout set
	    // here.
	    setContentView(R.layout.page_tokyo_map);
	    
	    // pref must exist before the AdView is set up, because the ad unit id is read from its
	    // adview field.
	    pref = new Preference(this);

	    adView = new AdView(this);
	    adView.setAdUnitId(pref.adview);
	    adView.setAdSize(AdSize.SMART_BANNER);

	    // The layout must contain a LinearLayout with id AdLayout. Without it findViewById returns
	    // null and addView throws.
	    LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
	    layout.addView(adView);
	    // This is a plain AdRequest with no extra options. loadAd fetches the ad asynchronously,
	    // so the rest of onCreate does not wait for it.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
		// findViews must run first, because setListener dereferences every button field.
		findViews();
		setListener();
	}
	
	private void findViews()
	{
		bn_tokyo_map_01=(ImageButton) findViewById(R.id.bn_tokyo_map_01);
		bn_tokyo_map_02=(ImageButton) findViewById(R.id.bn_tokyo_map_02);
		bn_tokyo_map_03=(ImageButton) findViewById(R.id.bn_tokyo_map_03);
		bn_tokyo_map_04=(ImageButton) findViewById(R.id.bn_tokyo_map_04);
		bn_tokyo_map_05=(ImageButton) findViewById(R.id.bn_tokyo_map_05);
		bn_tokyo_map_06=(ImageButton) findViewById(R.id.bn_tokyo_map_06);
		bn_tokyo_map_07=(ImageButton) findViewById(R.id.bn_tokyo_map_07);

		bn_tokyo_map_08=(ImageButton) findViewById(R.id.bn_tokyo_map_08);
		bn_tokyo_map_09=(ImageButton) findViewById(R.id.bn_tokyo_map_09);
		bn_tokyo_map_10=(ImageButton) findViewById(R.id.bn_tokyo_map_10);
		bn_tokyo_map_11=(ImageButton) findViewById(R.id.bn_tokyo_map_11);
		bn_tokyo_map_12=(ImageButton) findViewById(R.id.bn_tokyo_map_12);
		bn_tokyo_map_13=(ImageButton) findViewById(R.id.bn_tokyo_map_13);
		bn_tokyo_map_14=(ImageButton) findViewById(R.id.bn_tokyo_map_14);
		bn_tokyo_map_15=(ImageButton) findViewById(R.id.bn_tokyo_map_15);
		bn_tokyo_map_16=(ImageButton) findViewById(R.id.bn_tokyo_map_16);

		bn_tokyo_map_17=(ImageButton) findViewById(R.id.bn_tokyo_map_17);

	}
	
	/**
	 * The shared path for buttons 02 to 17. It stores htmlStr and the view-html flag on pref, then
	 * starts WebContent with an explicit Intent that carries no extras, so the page travels only
	 * through pref.
	 */
	private void launchWebContent(String htmlStr)
	{
		Intent intent = new Intent();
		pref.setHtmlStr(htmlStr);
		// Set to false on every launch, so an earlier value on pref is always replaced.
		pref.setViewHtml(false);
		intent.setClass(pageTokyoMap.this, WebContent.class);
		startActivity(intent);
	}

	
	private void setListener()
	{
		// Button 01 starts the shared scale animation, then finish() ends this Activity and
		// returns to the screen below it in the back stack.
		bn_tokyo_map_01.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_map_01.startAnimation(pref.scaleAnimation);
				finish();
			}
		});

		bn_tokyo_map_02.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_map_02.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_ueno.jpg\"/></html>");
			}
		});

		bn_tokyo_map_03.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_map_03.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_asakusa.jpg\"/></html>");
			}
		});

		bn_tokyo_map_04.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_map_04.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_sumida.jpg\"/></html>");
			}
		});

		bn_tokyo_map_05.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_map_05.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_akihabara.jpg\"/></html>");
			}
		});

		bn_tokyo_map_06.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_map_06.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_nihonbashi.jpg\"/></html>");
			}
		});

		bn_tokyo_map_07.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_map_07.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_ginza.jpg\"/></html>");
			}
		});

		bn_tokyo_map_08.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_map_08.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_marunouchi.jpg\"/></html>");
			}
		});

		bn_tokyo_map_09.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_map_09.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_shiodome.jpg\"/></html>");
			}
		});

		bn_tokyo_map_10.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_map_10.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_odaiba.jpg\"/></html>");
			}
		});

	

		// Buttons 11 to 17 follow the same pattern as 02 to 10. Only the drawable file name inside
		// the page changes.
		bn_tokyo_map_11.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_map_11.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_ota.jpg\"/></html>");
			}
		});

		bn_tokyo_map_12.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_map_12.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_shinagawa.jpg\"/></html>");
			}
		});

		bn_tokyo_map_13.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_map_13.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_roppongi.jpg\"/></html>");
			}
		});

		bn_tokyo_map_14.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_map_14.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_shibuya.jpg\"/></html>");
			}
		});

		bn_tokyo_map_15.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_map_15.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_shinjuku.jpg\"/></html>");
			}
		});

		bn_tokyo_map_16.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_map_16.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_lkebukuro.jpg\"/></html>");
			}
		});

		bn_tokyo_map_17.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				bn_tokyo_map_17.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_tamashi_eastern.jpg\"/></html>");
			}
		});

		
	}
	
	
	/**
	 * The banner is destroyed before the Activity's own teardown, so the AdView releases its
	 * resources while the Activity still exists.
	 */
	@Override
	public void onDestroy()
	{
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Returning true without adding any items leaves the options menu empty.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
	    return true;
	}
}
