/*
 * Sub-page with four image buttons under an AdMob banner. The first button closes the page. The
 * other three each show one bundled drawable image by storing a wrapping HTML page in Preference
 * and then opening WebContent. onCreate inflates the layout, creates Preference, starts the
 * banner, looks up the buttons and only then attaches listeners. onDestroy releases the banner.
 */
package com.dalmeno.tokyo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class pageFujiHakone extends Activity {

	private AdView adView;
	private Preference pref;
	
    /**
     * Filled in findViews from the R.id entries of the same name. They are null before that, so
     * setListener must run after findViews.
     */
    private ImageButton bn_fuji_hakone_01,bn_fuji_hakone_02,bn_fuji_hakone_03,bn_fuji_hakone_04;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// This must precede every findViewById call, including the AdLayout lookup, or those
		// lookups return null.
		setContentView(R.layout.page_fuji_hakone);
		
		pref = new Preference(this);
		
		adView = new AdView(this);
		// The id comes from Preference, which is why pref is created first. AdMob requires the id
		// and size to be set before loadAd.
		adView.setAdUnitId(pref.adview);							//AdMob ad unit ID
		adView.setAdSize(AdSize.SMART_BANNER); 				//廣告格式設定 (320x50 BANNER / SMART_BANNER / WIDE_SKYSCRAPER)
		LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
		layout.addView(adView);
		AdRequest adreq = new AdRequest.Builder().build();
		adView.loadAd(adreq);

		findViews();
		setListener();
	}
	
	//Variable 與 Object產生關聯
	private void findViews() {
		bn_fuji_hakone_01 		= (ImageButton) findViewById(R.id.bn_fuji_hakone_01);
		bn_fuji_hakone_02 		= (ImageButton) findViewById(R.id.bn_fuji_hakone_02);
		bn_fuji_hakone_03 		= (ImageButton) findViewById(R.id.bn_fuji_hakone_03);
		bn_fuji_hakone_04 		= (ImageButton) findViewById(R.id.bn_fuji_hakone_04);
	}
	
    /**
     * Stores the HTML and a false view flag in pref, then starts WebContent with an intent
     * carrying no extras. The values are written before the launch, and each call replaces the
     * previous HTML.
     */
    private void launchWebContent(String htmlString)
    {
    	Intent intent = new Intent();
    	pref.setHtmlStr(htmlString);
    	pref.setViewHtml(false);
        intent.setClass(this, WebContent.class);
        
        this.startActivity(intent);
    }
	
	private void setListener() {
		bn_fuji_hakone_01.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
	  			bn_fuji_hakone_01.startAnimation(pref.scaleAnimation);
	  			// Ends this page and returns to the screen below it in the back stack.
	  			finish();
			}
		});
		bn_fuji_hakone_02.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
	  			bn_fuji_hakone_02.startAnimation(pref.scaleAnimation);
	  			launchWebContent("<html><center><img width=\"100%\" src=\""
	  								+ "file:///android_res/drawable/fujihakone_freepass.jpg"
	  								+ "\"/></html>");
			}
		});
		bn_fuji_hakone_03.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
	  			bn_fuji_hakone_03.startAnimation(pref.scaleAnimation);
	  			launchWebContent("<html><center><img width=\"100%\" src=\""
	  								+ "file:///android_res/drawable/map_fujihakone_freepass.jpg"
	  								+ "\"/></html>");
			}
		});
		bn_fuji_hakone_04.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
	  			bn_fuji_hakone_04.startAnimation(pref.scaleAnimation);
	  			// Uses the same map_hakone_area drawable as the last button on the Hakone page.
	  			launchWebContent("<html><center><img width=\"100%\" src=\""
	  								+ "file:///android_res/drawable/map_hakone_area.jpg"
	  								+ "\"/></html>");
			}
		});
	}
	
	
	
	
	@Override
	public void onDestroy() {
		// Destroying the banner before super.onDestroy releases the ad's resources along with the
		// page.
		adView.destroy();
		super.onDestroy();
	}
		
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
