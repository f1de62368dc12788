/*
 * Builds a menu screen of image buttons under an AdMob banner. Each tapped button first plays the
 * shared scale animation from Preference. The first button closes the screen. Some buttons open
 * another page activity directly. Others build a small HTML page around a bundled drawable image,
 * store it in Preference through launchWebContent, and then open WebContent. onCreate fixes the
 * order: layout, then Preference, then the banner, then button lookup, then listeners. onDestroy
 * releases the banner.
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

public class page02 extends Activity {

	/**
	 * The banner is built in code and inserted into the AdLayout container rather than declared in
	 * XML, and the same instance is destroyed in onDestroy.
	 */
	private AdView adView;
	/**
	 * Created once in onCreate and then read by every click handler for its scaleAnimation.
	 * launchWebContent also uses it to hold the HTML string and view flag before WebContent
	 * starts.
	 */
	private Preference pref;
	
    /**
     * Filled by findViews from the R.id entries of the same name. They stay null until findViews
     * has run, so setListener must not be called before it.
     */
    private ImageButton bn02_01,bn02_02,bn02_03,bn02_04,bn02_05,bn02_06,bn02_07,bn02_08;
    private ImageButton bn02_09,bn02_10,bn02_11,bn02_12,bn02_13,bn02_14,bn02_15,bn02_16;
    private ImageButton bn02_17,bn02_18,bn02_19,bn02_20,bn02_21,bn02_22,bn02_23,bn02_24;
    private ImageButton bn02_25,bn02_26,bn02_27,bn02_28,bn02_29,bn02_30,bn02_31,bn02_32;
    private ImageButton bn02_33;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout has to be inflated first, because every later findViewById call, for both
		// AdLayout and the buttons, looks up views inside it and would return null otherwise.
		setContentView(R.layout.page02);
		
		// Preference is created before the ad setup because the ad unit id is read from
		// pref.adview just below.
		pref = new Preference(this);
		
		adView = new AdView(this);
		// AdMob needs the ad unit id and ad size set on an AdView before loadAd is called, which
		// is why both setters come ahead of the load.
		adView.setAdUnitId(pref.adview);							//AdMob ad unit ID
		adView.setAdSize(AdSize.SMART_BANNER); 				//広告サイズ (320x50 BANNER / SMART_BANNER / WIDE_SKYSCRAPER)
		// The cast assumes AdLayout in the page02 layout is a LinearLayout. Any other container
		// type makes this line throw a ClassCastException.
		LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
		layout.addView(adView);
		// The request is built with default settings and no extras. loadAd returns at once and
		// fills the banner when the ad arrives, so a failed load leaves the container empty
		// without stopping the screen.
		AdRequest adreq = new AdRequest.Builder().build();
		adView.loadAd(adreq);

		// findViews must come before setListener, because setListener calls setOnClickListener on
		// the button fields and would throw a NullPointerException on fields that are still null.
		findViews();
		setListener();
	}
	
	//Variable 與 Object產生關聯
	private void findViews() {
		bn02_01 = (ImageButton) findViewById(R.id.bn02_01);
		bn02_02 = (ImageButton) findViewById(R.id.bn02_02);
		bn02_03 = (ImageButton) findViewById(R.id.bn02_03);
		bn02_04 = (ImageButton) findViewById(R.id.bn02_04);
		bn02_05 = (ImageButton) findViewById(R.id.bn02_05);
		bn02_06 = (ImageButton) findViewById(R.id.bn02_06);
		bn02_07 = (ImageButton) findViewById(R.id.bn02_07);
		bn02_08 = (ImageButton) findViewById(R.id.bn02_08);
		bn02_09 = (ImageButton) findViewById(R.id.bn02_09);
		bn02_10 = (ImageButton) findViewById(R.id.bn02_10);
		bn02_11 = (ImageButton) findViewById(R.id.bn02_11);
		bn02_12 = (ImageButton) findViewById(R.id.bn02_12);
		bn02_13 = (ImageButton) findViewById(R.id.bn02_13);
		bn02_14 = (ImageButton) findViewById(R.id.bn02_14);
		bn02_15 = (ImageButton) findViewById(R.id.bn02_15);
		bn02_16 = (ImageButton) findViewById(R.id.bn02_16);
		bn02_17 = (ImageButton) findViewById(R.id.bn02_17);
		bn02_18 = (ImageButton) findViewById(R.id.bn02_18);
		bn02_19 = (ImageButton) findViewById(R.id.bn02_19);
		bn02_20 = (ImageButton) findViewById(R.id.bn02_20);
		bn02_21 = (ImageButton) findViewById(R.id.bn02_21);
		bn02_22 = (ImageButton) findViewById(R.id.bn02_22);
		bn02_23 = (ImageButton) findViewById(R.id.bn02_23);
		bn02_24 = (ImageButton) findViewById(R.id.bn02_24);
		bn02_25 = (ImageButton) findViewById(R.id.bn02_25);
		bn02_26 = (ImageButton) findViewById(R.id.bn02_26);
		bn02_27 = (ImageButton) findViewById(R.id.bn02_27);
		bn02_28 = (ImageButton) findViewById(R.id.bn02_28);
		bn02_29 = (ImageButton) findViewById(R.id.bn02_29);
		bn02_30 = (ImageButton) findViewById(R.id.bn02_30);
		bn02_31 = (ImageButton) findViewById(R.id.bn02_31);
		bn02_32 = (ImageButton) findViewById(R.id.bn02_32);
		bn02_33 = (ImageButton) findViewById(R.id.bn02_33);
	}
	
    /**
     * Shared by the image buttons: it takes a complete HTML document, hands it to Preference, and
     * opens WebContent on top of this screen.
     */
    private void launchWebContent(String htmlString)
    {
    	Intent intent = new Intent();
    	// Both values are written into pref before startActivity, so they are already stored when
    	// the new activity is launched. Calling this again overwrites the previous HTML.
    	pref.setHtmlStr(htmlString);
    	pref.setViewHtml(false);
        // An explicit intent aimed at WebContent. It carries no extras, so the HTML reaches the
        // next screen only by way of what was stored in pref.
        intent.setClass(this, WebContent.class);
        
        this.startActivity(intent);
    }
	
	private void setListener() {
		bn02_01.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Every handler animates its own button with the one Animation object held by
				// pref, so changing that object in Preference changes the tap feedback on all
				// these buttons at once.
				bn02_01.startAnimation(pref.scaleAnimation);
				// Closes this activity, which returns the user to whichever screen is below it in
				// the back stack. The animation just started may not be seen for long.
				finish();
			}
		});
		bn02_02.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_02.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\""
						+ "file:///android_res/drawable/jr_east_pass_tohoku_area.jpg"
						+ "\"/></html>");
			}
		});
		bn02_03.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_03.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\""
						+ "file:///android_res/drawable/jr_east_pass_nagano_niigata_area.jpg"
						+ "\"/></html>");
			}
		});
		bn02_04.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_04.startAnimation(pref.scaleAnimation);
				// A different pattern from the image buttons: a fresh explicit intent opens a
				// dedicated page activity, and Preference is left untouched.
				Intent intent = new Intent();
				intent.setClass(page02.this,pageJRKantoAreaTicket.class);
				startActivity(intent);
			}
		});
		bn02_05.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_05.startAnimation(pref.scaleAnimation);
				// Same wrapper as the other image buttons. Only the drawable file name differs, so
				// a renamed or missing drawable shows up only when the page is viewed, not when
				// the app is compiled.
				launchWebContent("<html><center><img width=\"100%\" src=\""
						+ "file:///android_res/drawable/seishun18_pass.jpg"
						+ "\"/></html>");
			}
		});
		bn02_06.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_06.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\""
						+ "file:///android_res/drawable/jr_tokunai_pass.jpg"
						+ "\"/></html>");
			}
		});
		bn02_07.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_07.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				intent.setClass(page02.this,pageTokyoSubway.class);
				startActivity(intent);
			}
		});
		bn02_08.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_08.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				intent.setClass(page02.this,pageMetroSubway.class);
				startActivity(intent);
			}
		});
		bn02_09.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_09.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				intent.setClass(page02.this,pageOdokuSubway.class);
				startActivity(intent);
			}
		});
		bn02_10.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_10.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				// Navigation buttons such as this one use page02.this, because inside the
				// anonymous listener a bare this would refer to the OnClickListener, not to the
				// Activity.
				intent.setClass(page02.this,pageTokyoFuriiKippu.class);
				startActivity(intent);
			}
		});
		bn02_11.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_11.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\""
						+ "file:///android_res/drawable/odoku_bus_tram_pass.jpg"
						+ "\"/></html>");
			}
		});
		bn02_12.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_12.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				intent.setClass(page02.this,pageOdakyuMetro.class);
				startActivity(intent);
			}
		});
		bn02_13.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_13.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\""
						+ "file:///android_res/drawable/tokyu_tokyometro_pass.jpg"
						+ "\"/></html>");
			}
		});
		bn02_14.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_14.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				intent.setClass(page02.this,pageLimousineBusSubway.class);
				startActivity(intent);
			}
		});
		bn02_15.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_15.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\""
						+ "file:///android_res/drawable/tokyo_shuttle_subway_pass.jpg"
						+ "\"/></html>");
			}
		});
		bn02_16.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_16.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\""
						+ "file:///android_res/drawable/nex_round_ticket.jpg"
						+ "\"/></html>");
			}
		});
		bn02_17.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_17.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\""
						+ "file:///android_res/drawable/keisei_skyliner_tokyo_subway_ticket.jpg"
						+ "\"/></html>");
			}
		});
		bn02_18.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_18.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\""
						+ "file:///android_res/drawable/welcome_tokyo_subway_ticket.jpg"
						+ "\"/></html>");
			}
		});
		bn02_19.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_19.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\""
						+ "file:///android_res/drawable/keikyu_haneda_subway_pass.jpg"
						+ "\"/></html>");
			}
		});
		bn02_20.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_20.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				intent.setClass(page02.this,pageTokyoTravelOneTwoDayPass.class);
				startActivity(intent);
			}
		});
		bn02_21.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_21.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\""
						+ "file:///android_res/drawable/monorail_jr_pass.jpg"
						+ "\"/></html>");
			}
		});
		bn02_22.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_22.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				// Each navigation target class has to be declared as an activity in the manifest,
				// or startActivity throws ActivityNotFoundException when the button is tapped.
				intent.setClass(page02.this,pageOdaiba.class);
				startActivity(intent);
			}
		});
		bn02_23.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_23.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				intent.setClass(page02.this,pageYokohama.class);
				startActivity(intent);
			}
		});
		bn02_24.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_24.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\""
						+ "file:///android_res/drawable/tokyu_odaiba_pass.jpg"
						+ "\"/></html>");
			}
		});
		bn02_25.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_25.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				intent.setClass(page02.this,pageKamakuraEnoshima.class);
				startActivity(intent);
			}
		});
		bn02_26.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_26.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				intent.setClass(page02.this,pageHakone.class);
				startActivity(intent);
			}
		});
		bn02_27.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_27.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				intent.setClass(page02.this,pageFujiHakone.class);
				startActivity(intent);
			}
		});
		bn02_28.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_28.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\""
						+ "file:///android_res/drawable/gotemba_tokyo_subway_pass.jpg"
						+ "\"/></html>");
			}
		});
		bn02_29.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_29.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				intent.setClass(page02.this,pageTanzawaOyama.class);
				startActivity(intent);
			}
		});
		bn02_30.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_30.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\""
						+ "file:///android_res/drawable/setagaya_ticket.jpg"
						+ "\"/></html>");
			}
		});
		bn02_31.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_31.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\""
						+ "file:///android_res/drawable/triangle_ticket.jpg"
						+ "\"/></html>");
			}
		});
		bn02_32.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bn02_32.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\""
						+ "file:///android_res/drawable/itou_free_pass.jpg"
						+ "\"/></html>");
			}
		});
	}
	
	
	
	
	@Override
	public void onDestroy() {
		// The banner is destroyed before super.onDestroy so the AdView releases its resources
		// while the activity is still being torn down.
		adView.destroy();
		super.onDestroy();
	}
		
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
