/*
 * Sets up a screen of image buttons below an AdMob banner. onCreate configures and loads the
 * banner using pref's ad unit id, then binds the buttons and their click handlers. Button 01
 * closes the activity, and buttons 02 and 03 each launch WebContent on an HTML page showing one
 * image from the app's drawables. That HTML is put into pref immediately before startActivity,
 * since the intent itself holds only the target class.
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

public class pageTokyoFuriiKippu extends Activity {

    /**
     * Created in onCreate and freed in onDestroy.
     */
    private AdView adView;
    private ImageButton bn_tokyo_furii_kippu_01, bn_tokyo_furii_kippu_02, bn_tokyo_furii_kippu_03, bn_tokyo_furii_kippu_04, bn_tokyo_furii_kippu_05;
    /**
     * Fresh per activity; provides the ad unit id and the click animation, and holds the HTML
     * handed to WebContent.
     */
    private Preference pref;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_tokyo_furii_kippu);

        pref = new Preference(this);

        //Admob
        adView = new AdView(this);
        adView.setAdUnitId(pref.adview);
        adView.setAdSize(AdSize.SMART_BANNER);
        // page_tokyo_furii_kippu needs a LinearLayout with id AdLayout, otherwise the cast or
        // addView fails here.
        LinearLayout adlayout = (LinearLayout) findViewById(R.id.AdLayout);
        adlayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // findViews depends on the layout set above, and setListener on the fields findViews
        // fills; reordering leaves those fields null.
        findViews();
        setListener();
    }

    private void findViews() {
        bn_tokyo_furii_kippu_01 = (ImageButton) findViewById(R.id.bn_tokyo_furii_kippu_01);
        bn_tokyo_furii_kippu_02 = (ImageButton) findViewById(R.id.bn_tokyo_furii_kippu_02);
        bn_tokyo_furii_kippu_03 = (ImageButton) findViewById(R.id.bn_tokyo_furii_kippu_03);
        bn_tokyo_furii_kippu_04 = (ImageButton) findViewById(R.id.bn_tokyo_furii_kippu_04);
        bn_tokyo_furii_kippu_05 = (ImageButton) findViewById(R.id.bn_tokyo_furii_kippu_05);
    }

    private void launchWebContent(String htmlStr) {
        Intent intent = new Intent();
        // The HTML and the flag must be in pref before startActivity, because WebContent receives
        // no data through the intent.
        pref.setHtmlStr(htmlStr);
        pref.setViewHtml(false);
        intent.setClass(pageTokyoFuriiKippu.this, WebContent.class);
        startActivity(intent);
    }

    private void setListener() {
        bn_tokyo_furii_kippu_01.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                bn_tokyo_furii_kippu_01.startAnimation(pref.scaleAnimation);
                // Finishes this screen and goes back to the activity that started it.
                finish();
            }
        });

        bn_tokyo_furii_kippu_02.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bn_tokyo_furii_kippu_02.startAnimation(pref.scaleAnimation);
                // Loads a drawable through the android_res file URL and fits it to the WebView
                // width with width 100%.
                launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/tokyo_furii_kippu.jpg\"/></html>");
            }
        });

        bn_tokyo_furii_kippu_03.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bn_tokyo_furii_kippu_03.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_tokyo_furii_kippu.jpg\"/></html>");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu gets no items; returning true only permits showing it.
        return true;
    }

    public void onDestroy() {
        // Releases the banner ahead of Activity's teardown; adView must already exist from
        // onCreate.
        adView.destroy();
        super.onDestroy();
    }

}
