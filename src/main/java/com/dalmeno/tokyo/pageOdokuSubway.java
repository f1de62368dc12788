/*
 * Shows a screen whose image buttons sit under an AdMob banner. In onCreate the banner is built
 * from pref's ad unit id and loaded, then the buttons are found and given click handlers. Button
 * 01 closes the screen, and buttons 02 and 03 each open WebContent on an HTML page showing one
 * bundled drawable. The page's HTML is passed by storing it in pref before startActivity, not
 * through the intent.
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

public class pageOdokuSubway extends Activity {

    /**
     * Held so onDestroy can destroy it; set once in onCreate.
     */
    private AdView adView;
    private ImageButton bn_odoku_subway_01, bn_odoku_subway_02, bn_odoku_subway_03, bn_odoku_subway_04, bn_odoku_subway_05;
    /**
     * Supplies the ad unit id and the click animation, and holds the HTML for WebContent; built
     * fresh in onCreate.
     */
    private Preference pref;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_odoku_subway);

        pref = new Preference(this);

        //Admob
        adView = new AdView(this);
        adView.setAdUnitId(pref.adview);
        adView.setAdSize(AdSize.SMART_BANNER);
        // page_odoku_subway must include a LinearLayout with id AdLayout for this lookup and
        // addView to work.
        LinearLayout adlayout = (LinearLayout) findViewById(R.id.AdLayout);
        adlayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Depends on setContentView having run; setListener in turn needs the fields findViews
        // assigns, or it hits null.
        findViews();
        setListener();
    }

    private void findViews() {
        bn_odoku_subway_01 = (ImageButton) findViewById(R.id.bn_odoku_subway_01);
        bn_odoku_subway_02 = (ImageButton) findViewById(R.id.bn_odoku_subway_02);
        bn_odoku_subway_03 = (ImageButton) findViewById(R.id.bn_odoku_subway_03);
        bn_odoku_subway_04 = (ImageButton) findViewById(R.id.bn_odoku_subway_04);
        bn_odoku_subway_05 = (ImageButton) findViewById(R.id.bn_odoku_subway_05);
    }

    private void launchWebContent(String htmlStr) {
        Intent intent = new Intent();
        // Both values are stored before the activity starts, since the intent carries only the
        // WebContent class.
        pref.setHtmlStr(htmlStr);
        pref.setViewHtml(false);
        intent.setClass(pageOdokuSubway.this, WebContent.class);
        startActivity(intent);
    }

    private void setListener() {
        bn_odoku_subway_01.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                bn_odoku_subway_01.startAnimation(pref.scaleAnimation);
                // Returns to the previous activity after starting the scale animation.
                finish();
            }
        });

        bn_odoku_subway_02.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bn_odoku_subway_02.startAnimation(pref.scaleAnimation);
                // The android_res URL makes the WebView read the drawable from app resources, and
                // width 100% fits it to the screen width.
                launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/tokyo_odoku_subway_one_day_pass.jpg\"/></html>");
            }
        });

        bn_odoku_subway_03.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bn_odoku_subway_03.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/tokyo_subway_map.jpg\"/></html>");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items added leaves the options menu empty.
        return true;
    }

    public void onDestroy() {
        // Releases the banner before Activity's own onDestroy; assumes adView was created in
        // onCreate.
        adView.destroy();
        super.onDestroy();
    }

}
