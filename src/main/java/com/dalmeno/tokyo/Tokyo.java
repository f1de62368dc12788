/*
 * Main menu activity that shows a smart banner ad and wires image buttons to other screens. Each
 * click handler first plays the shared scale animation on its button, then either starts a page
 * activity or opens a blog post URL through an ACTION_VIEW intent. onCreate must set the content
 * view before looking up AdLayout and the buttons. findViews must run before setListener, which
 * dereferences the button fields. The banner is released in onDestroy.
 */
package com.dalmeno.tokyo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Tokyo extends Activity {

	private Preference pref; 
	private AdView adView;
	private ImageButton bn0_01, bn0_02, bn0_03, bn0_04, bn0_05, bn0_06, bn0_07;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before every findViewById call below, which would otherwise find no views.
		setContentView(R.layout.activity_tokyo);
		
		// Supplies the banner ad unit ID and the animation used by the click handlers.
		pref = new Preference(this);
		adView = new AdView(this);
		adView.setAdUnitId(pref.adview);
		adView.setAdSize(AdSize.SMART_BANNER);
		LinearLayout layout = (LinearLayout) findViewById(R.id.AdLayout);
		layout.addView(adView);
		// The banner is attached to the layout before the request, so the ad appears in AdLayout
		// once it loads.
		adView.loadAd(new AdRequest.Builder().build());
		// Find views.
		findViews();
		// Set Listeners to views.
		setListener();  
	}

	// Find layout views.
	private void findViews(){
		bn0_01 = (ImageButton) findViewById(R.id.bn0_01);
		bn0_02 = (ImageButton) findViewById(R.id.bn0_02);
		bn0_03 = (ImageButton) findViewById(R.id.bn0_03);
		bn0_04 = (ImageButton) findViewById(R.id.bn0_04);
		bn0_05 = (ImageButton) findViewById(R.id.bn0_05);
		bn0_06 = (ImageButton) findViewById(R.id.bn0_06);
		bn0_07 = (ImageButton) findViewById(R.id.bn0_07);
	}
	
	/**
	 * Commits the markup and clears the view flag before starting WebContent. WebContent therefore
	 * reads this string in its onCreate and renders it as inline HTML rather than loading it as a
	 * URL.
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
		bn0_02.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn0_02.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				intent.setClass(Tokyo.this, page01.class);
				startActivity(intent);
			}
		});
		bn0_03.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn0_03.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				intent.setClass(Tokyo.this, page02.class);
				startActivity(intent);
			}
		});
		bn0_04.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn0_04.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				intent.setClass(Tokyo.this, page_views.class);
				startActivity(intent);
			}
		});
		bn0_05.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn0_05.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				intent.setClass(Tokyo.this, page_maps.class);
				startActivity(intent);
			}
		});
		bn0_06.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn0_06.startAnimation(pref.scaleAnimation);
				// Handed to whichever installed app handles ACTION_VIEW for this http URI, outside
				// this app.
				String url = "http://travel-notes.example/2015/03/blog-post_22.html";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});
		bn0_07.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn0_07.startAnimation(pref.scaleAnimation);
				String url = "http://travel-notes.example/2015/07/blog-post.html";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});
	}

	@Override
	public void onDestroy(){ 
		// Releases the banner's resources before the activity is torn down.
		adView.destroy(); 
		super.onDestroy(); 
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds no menu items; returning true only lets the framework display the menu.
		return true;
	}

}
