/*
 * Builds a screen of 15 image buttons for sightseeing areas, with a banner ad. onCreate sets the
 * layout, creates and loads an AdView using the ad unit id from pref, then calls findViews and
 * setListener in that order. The first button closes the screen. Each of the other fourteen puts a
 * one-image HTML page into pref and opens WebContent through launchWebContent, after playing
 * pref's shared scale animation on the pressed button.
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

public class page_view_list extends Activity {
	/**
	 * Filled by findViews; they stay null until it runs, so setListener must follow it.
	 */
	private ImageButton bn_view_list_01,bn_view_list_02,bn_view_list_03,bn_view_list_04,bn_view_list_05,
						bn_view_list_06,bn_view_list_07,bn_view_list_08,bn_view_list_09,
						bn_view_list_10,bn_view_list_11,bn_view_list_12,bn_view_list_13,
						bn_view_list_14,bn_view_list_15;
	/**
	 * Shared by all listeners for the animation and by launchWebContent for the HTML hand-off; it
	 * is created before anything reads it.
	 */
	private Preference pref;
	private AdView adView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must run first, or the AdLayout and button lookups below return null.
		setContentView(R.layout.page_view_list);
		
		// Needed before the AdView setup because the ad unit id is read from it.
		pref = new Preference(this);
		
// admob
		// Create the adView.
		adView = new AdView(this);
		adView.setAdUnitId(pref.adview);
		// SMART_BANNER matches the ad width to the screen.
		adView.setAdSize(AdSize.SMART_BANNER);
		// Add the adView to it's layout 
		LinearLayout  layout = (LinearLayout )findViewById(R.id.AdLayout);
		// The layout needs a LinearLayout with id AdLayout; the AdView itself is created in code
		// and attached here.
		layout.addView(adView);
		//request ad
		AdRequest ad = new AdRequest.Builder().
				build();
		// The ad loads in the background and the screen is usable before it arrives.
		adView.loadAd(ad);
		// end admob 
		findViews();
		// Runs after findViews because it calls setOnClickListener on the fields that findViews
		// assigns.
		setListener();
	}
	
	/**
	 * Each lookup casts to ImageButton. A view of another type throws ClassCastException, and a
	 * missing id leaves a null field that breaks setListener.
	 */
	private void findViews(){
		bn_view_list_01 = (ImageButton) findViewById(R.id.bn_view_list_01);// Back
		bn_view_list_02 = (ImageButton) findViewById(R.id.bn_view_list_02);// ueno
		bn_view_list_03 = (ImageButton) findViewById(R.id.bn_view_list_03);// ginza
		bn_view_list_04 = (ImageButton) findViewById(R.id.bn_view_list_04);//asakusa
		bn_view_list_05 = (ImageButton) findViewById(R.id.bn_view_list_05);//akihabara
		bn_view_list_06 = (ImageButton) findViewById(R.id.bn_view_list_06);// tsukiji
		bn_view_list_07 = (ImageButton) findViewById(R.id.bn_view_list_07);// roppongi
		bn_view_list_08 = (ImageButton) findViewById(R.id.bn_view_list_08);// harajuku
		bn_view_list_09 = (ImageButton) findViewById(R.id.bn_view_list_09);//shinjuku
		bn_view_list_10 = (ImageButton) findViewById(R.id.bn_view_list_10);//ikebukuro
		bn_view_list_11 = (ImageButton) findViewById(R.id.bn_view_list_11);//shibuya
		bn_view_list_12 = (ImageButton) findViewById(R.id.bn_view_list_12);//chiyoda
		bn_view_list_13 = (ImageButton) findViewById(R.id.bn_view_list_13);//daiba
		bn_view_list_14 = (ImageButton) findViewById(R.id.bn_view_list_14);//Tokyo
		bn_view_list_15 = (ImageButton) findViewById(R.id.bn_view_list_15);//Yokohama
		
	}
	/**
	 * Stores the markup in pref and clears the view flag before startActivity, so WebContent is
	 * launched only after both values are set. The intent itself carries only the target class.
	 */
	private void launchWebContent(String content){	
		Intent intent = new Intent();
		pref.setHtmlStr(content);
		pref.setViewHtml(false);
		intent.setClass(page_view_list.this, WebContent.class);
		startActivity(intent);
	}
	/**
	 * Every HTML button here differs only in the view_ drawable file named in its image tag.
	 */
	private void setListener() {
		bn_view_list_01.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Finishing right after the animation starts sends the user back to the previous
				// activity.
				bn_view_list_01.startAnimation(pref.scaleAnimation);
				// Back Button
				page_view_list.this.finish();
			}
		});
		
		bn_view_list_02.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bn_view_list_02.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/view_ueno.jpg\"/>"
						+"</html>");
			}
		});
		
		bn_view_list_03.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bn_view_list_03.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/view_ginza.jpg\"/>"
						+"</html>");
			}
		});
		
		bn_view_list_04.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bn_view_list_04.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/view_asakusa.jpg\"/>"
						+"</html>");
			}
		});
		bn_view_list_05.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bn_view_list_05.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/view_akihabara.jpg\"/>"
						+"</html>");
			}
		});
		bn_view_list_06.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bn_view_list_06.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/view_tsukiji.jpg\"/>"
						+"</html>");
			}
		});
		
		bn_view_list_07.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bn_view_list_07.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/view_roppongi.jpg\"/>"
						+"</html>");
			}
		});
		bn_view_list_08.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bn_view_list_08.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/view_harajuku.jpg\"/>"
						+"</html>");
			}
		});
		
		bn_view_list_09.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bn_view_list_09.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/view_shinjuku.jpg\"/>"
						+"</html>");
			}
		});
	
		// Like the others, this listener refers to its own field, so copying the block for a new
		// button means renaming the field in both places.
		bn_view_list_10.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bn_view_list_10.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/view_ikebukuro.jpg\"/>"
						+"</html>");
			}
		});
		bn_view_list_11.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bn_view_list_11.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/view_shibuya.jpg\"/>"
						+"</html>");
			}
		});
		
		bn_view_list_12.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bn_view_list_12.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/view_chiyoda.jpg\"/>"
						+"</html>");
			}
		});
		bn_view_list_13.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bn_view_list_13.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/view_daiba.jpg\"/>"
						+"</html>");
			}
		});
		bn_view_list_14.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bn_view_list_14.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/view_tokyo.jpg\"/>"
						+"</html>");
			}
		});
		// A new area needs a field, a findViews lookup and a listener like this one with a
		// matching view_ drawable.
		bn_view_list_15.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bn_view_list_15.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/view_yokohama.jpg\"/>"
						+"</html>");
			}
		});
		
		
	}
	@Override
	public void onDestroy() {
		// Frees the AdView that onCreate created, before the activity is destroyed.
		adView.destroy();
		super.onDestroy();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu gets no items, so returning true has nothing to show.
		return true;
	}

}
