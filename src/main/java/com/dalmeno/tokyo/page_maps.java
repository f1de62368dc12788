/*
 * Builds a menu screen of 24 image buttons with a banner ad. onCreate inflates the layout,
 * attaches and loads an AdView using the ad unit id held by pref, then looks up the buttons and
 * wires their click handlers, in that order. The first button closes the screen and the next three
 * each start another activity directly. The remaining twenty each build a one-image HTML page and
 * pass it through pref to WebContent by way of launchWebContent. Every click first plays the
 * shared scale animation from pref on the pressed button.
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

public class page_maps extends Activity {
	
	/**
	 * Assigned in findViews and null until then. Each listener refers to its field rather than to
	 * the clicked View parameter, so it animates its own button.
	 */
	private ImageButton bn_map_01,bn_map_02,bn_map_03,bn_map_04,bn_map_05,
						bn_map_06,bn_map_07,bn_map_08,bn_map_09,bn_map_10,
						bn_map_11,bn_map_12,bn_map_13,bn_map_14,bn_map_15,
						bn_map_16,bn_map_17,bn_map_18,bn_map_19,bn_map_20,
						bn_map_21,bn_map_22,bn_map_23,bn_map_24;
	/**
	 * Built in onCreate. It supplies the ad unit id, the scale animation and the HTML hand-off,
	 * and every listener reads it, so it must exist before setListener runs.
	 */
	private Preference pref; 
	/**
	 * Kept as a field only so onDestroy can release the same instance that onCreate created.
	 */
	private AdView adView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must come before any findViewById call: without the inflated layout, the AdLayout lookup
		// and every button lookup return null, and addView or setOnClickListener then throws.
		setContentView(R.layout.page_maps);		
		// Created before the AdView because the ad unit id on the next lines is read from it.
		pref = new Preference(this);
		//admob 
				// Create the adView.
		adView = new AdView(this);
		adView.setAdUnitId(pref.adview);
		// SMART_BANNER lets the ad take the full screen width with a height chosen for the device.
		adView.setAdSize(AdSize.SMART_BANNER);
		// Add the adView to it's layout 		
		LinearLayout  layout = (LinearLayout )findViewById(R.id.AdLayout);
		// The AdView is made in code, so the page_maps layout only needs an empty LinearLayout
		// with id AdLayout to hold it.
		layout.addView(adView);
		//request ad
		AdRequest ad = new AdRequest.Builder().
				build();
		// The request runs in the background; the rest of onCreate does not wait for an ad to
		// arrive, and the buttons work even if none loads.
		adView.loadAd(ad);
		// findViews has to run before setListener, because setListener attaches listeners to the
		// fields that findViews fills.
		findViews();
		setListener();
	}
	
	/**
	 * Each cast assumes the view with that id is an ImageButton; a different view type throws
	 * ClassCastException here, and a missing id leaves the field null until setListener fails on
	 * it.
	 */
	private void findViews(){
		bn_map_01 = (ImageButton) findViewById(R.id.bn_map_01);//返回
		bn_map_02 = (ImageButton) findViewById(R.id.bn_map_02);//東京離線地圖、景點圖
		bn_map_03 = (ImageButton) findViewById(R.id.bn_map_03);//循環巴士
		bn_map_04 = (ImageButton) findViewById(R.id.bn_map_04);//東京線上地圖
		
		bn_map_05 = (ImageButton) findViewById(R.id.bn_map_05);//JR_EAST_PASS
		bn_map_06 = (ImageButton) findViewById(R.id.bn_map_06);//東京交通圖
		bn_map_07 = (ImageButton) findViewById(R.id.bn_map_07);//TCN
		bn_map_08 = (ImageButton) findViewById(R.id.bn_map_08);//東京地下鐵
		
		bn_map_09 = (ImageButton) findViewById(R.id.bn_map_09);//谷中
		bn_map_10 = (ImageButton) findViewById(R.id.bn_map_10);//谷根千
		bn_map_11 = (ImageButton) findViewById(R.id.bn_map_11);//百合海鷗號地圖
		bn_map_12 = (ImageButton) findViewById(R.id.bn_map_12);//百合海鷗路線圖(寬)
		
		bn_map_13 = (ImageButton) findViewById(R.id.bn_map_13);//水上巴士
		bn_map_14 = (ImageButton) findViewById(R.id.bn_map_14);//小田急路線圖
		bn_map_15 = (ImageButton) findViewById(R.id.bn_map_15);//東急線路線圖
		bn_map_16 = (ImageButton) findViewById(R.id.bn_map_16);//橫濱交通圖
		
		bn_map_17 = (ImageButton) findViewById(R.id.bn_map_17);//橫濱觀光圖
		bn_map_18 = (ImageButton) findViewById(R.id.bn_map_18);//HAKONE_PASS
		bn_map_19 = (ImageButton) findViewById(R.id.bn_map_19);//箱根
		bn_map_20 = (ImageButton) findViewById(R.id.bn_map_20);//富士箱根周遊卷
		
		bn_map_21 = (ImageButton) findViewById(R.id.bn_map_21);//江之島電纜全區域
		bn_map_22 = (ImageButton) findViewById(R.id.bn_map_22);//軽井澤東京全区域
		bn_map_23 = (ImageButton) findViewById(R.id.bn_map_23);//丹澤大山
		bn_map_24 = (ImageButton) findViewById(R.id.bn_map_24);//關東廣域PASS網絡

	}
	/**
	 * Passes the page to WebContent through pref, not as an intent extra, since this intent
	 * carries no extras. Both pref setters run before startActivity, so the values are already
	 * stored when the new activity starts. Every caller in this class passes false to setViewHtml.
	 */
	private void launchWebContent(String content){	
		Intent intent = new Intent();
		pref.setHtmlStr(content);
		pref.setViewHtml(false);
		intent.setClass(page_maps.this, WebContent.class);
		startActivity(intent);
	}
	/**
	 * Button 1 finishes this activity, buttons 2 to 4 start fixed activities, and buttons 5 to 24
	 * differ only in the drawable file name they put into the image tag.
	 */
	private void setListener(){
		bn_map_01.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bn_map_01.startAnimation(pref.scaleAnimation);
				// The animation is started and the activity is finished at once, so the user
				// returns to the previous activity in the back stack.
				page_maps.this.finish();				
			}
		});
		
		bn_map_02.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bn_map_02.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				// Unlike the HTML buttons, this path sets nothing in pref and only starts the
				// target activity.
				intent.setClass(page_maps.this, pageTokyoMap.class);
				startActivity(intent);				
			}
		});
		
		bn_map_03.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bn_map_03.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				intent.setClass(page_maps.this, pageMapFreebus.class);
				startActivity(intent);				
			}
		});
		
		bn_map_04.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bn_map_04.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
				// Starts page01, a different activity from the one started by the offline map
				// button above.
				intent.setClass(page_maps.this, page01.class);
				startActivity(intent);				
			}
		});
		bn_map_05.setOnClickListener(new View.OnClickListener() {
				
			@Override
			public void onClick(View v) {
				bn_map_05.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/map_jr_east_railway_line_network.jpg\"/>"
						+"</html>");
			}
		});
		bn_map_06.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_06.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/tokyo_traffic_map.jpg\"/>"
						+"</html>");
			}
		}); 
		bn_map_07.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_07.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/routemap_tcn.jpg\"/>"
						+"</html>");
			}
		});
		bn_map_08.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_08.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/tokyo_subway_map.jpg\"/>"
						+"</html>");
			}
		});
		bn_map_09.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_09.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/map_yanaka.jpg\"/>"
						+"</html>");
			}
		});
		bn_map_10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_10.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/map_yanesen.jpg\"/>"
						+"</html>");
			}
		});

		bn_map_11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_11.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/map_yurikamome.jpg\"/>"
						+"</html>");
			}
		});
		bn_map_12.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_12.startAnimation(pref.scaleAnimation);

				// Same pattern as button 11 but with a separate wide route image, so the two
				// buttons show different files.
				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/map_yurikamome_route_wide.jpg\"/>"
						+"</html>");
			}
		});
		bn_map_13.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_13.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/map_water_bus.jpg\"/>"
						+"</html>");
			}
		});
		bn_map_14.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_14.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/map_odakyu_line_route.jpg\"/>"
						+"</html>");
			}
		});
		bn_map_15.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_15.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/map_tokyu_line_minatomirai_line.jpg\"/>"
						+"</html>");
			}
		});
		bn_map_16.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_16.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/map_yokohama_railway.jpg\"/>"
						+"</html>");
			}
		});
		bn_map_17.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_17.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/map_yokohama_view.jpg\"/>"
						+"</html>");
			}
		});
		bn_map_18.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_18.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/map_hakone_freepass.jpg\"/>"
						+"</html>");
			}
		});
		bn_map_19.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_19.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/map_hakone_area.jpg\"/>"
						+"</html>");
			}
		});
		bn_map_20.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_20.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/map_fujihakone_freepass.jpg\"/>"
						+"</html>");
			}
		});
		// Adding a map means adding a field, a lookup in findViews and a listener like this one
		// carrying the new drawable file name; the file name must match an image in the drawable
		// resources.
		bn_map_21.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_21.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/map_enoden_stroll.jpg\"/>"
						+"</html>");
			}
		});
		bn_map_22.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_22.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/map_karuizawa.jpg\"/>"
						+"</html>");
			}
		});
		bn_map_23.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_23.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/map_freepass_tanzawa_oyama.jpg\"/>"
						+"</html>");
			}
		});
		// Last listener; any button declared but not wired here would stay on screen with no
		// response to clicks.
		bn_map_24.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_24.startAnimation(pref.scaleAnimation);

				launchWebContent("<html><center>"
						+"<img width=\"100%\" src=\"file:///android_res/drawable/map_jr_kanto_area_pass.jpg\"/>"
						+"</html>");
			}
		});
		
	}
	
	@Override
	public void onDestroy() {
		// Releases the AdView created in onCreate before the superclass tears the activity down.
		adView.destroy();
		super.onDestroy();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No items are added, so there is nothing to show in the options menu even though it
		// returns true.
		return true;
	}

}
