/*
 * Builds a screen of image buttons with an AdMob banner on top. onCreate creates and loads the
 * banner with the ad unit id from pref, then locates the buttons and registers click handlers.
 * Button 01 finishes the activity, and buttons 02 and 03 each open WebContent on an HTML page
 * wrapping one drawable bundled with the app. The HTML travels through pref, set just before
 * startActivity, while the intent names only the target.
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

public class pageTanzawaOyama extends Activity {

    /**
     * Set in onCreate and destroyed in onDestroy.
     */
    private AdView adView;
    private ImageButton bn_tanzawa_oyama_01, bn_tanzawa_oyama_02, bn_tanzawa_oyama_03, bn_tanzawa_oyama_04, bn_tanzawa_oyama_05;
    /**
     * Created per activity in onCreate; gives the ad unit id and scale animation, and receives the
     * HTML for WebContent.
     */
    private Preference pref;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_tanzawa_oyama);

        pref = new Preference(this);

        //Admob
        adView = new AdView(this);
        adView.setAdUnitId(pref.adview);
        adView.setAdSize(AdSize.SMART_BANNER);
        // The page_tanzawa_oyama layout must hold a LinearLayout with id AdLayout, or the cast or
        // addView fails.
        LinearLayout adlayout = (LinearLayout) findViewById(R.id.AdLayout);
        adlayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Must run after setContentView; setListener relies on the fields findViews assigns, so
        // calling it first would throw a NullPointerException.
        findViews();
        setListener();
    }

    private void findViews() {
        bn_tanzawa_oyama_01 = (ImageButton) findViewById(R.id.bn_tanzawa_oyama_01);
        bn_tanzawa_oyama_02 = (ImageButton) findViewById(R.id.bn_tanzawa_oyama_02);
        bn_tanzawa_oyama_03 = (ImageButton) findViewById(R.id.bn_tanzawa_oyama_03);
        bn_tanzawa_oyama_04 = (ImageButton) findViewById(R.id.bn_tanzawa_oyama_04);
        bn_tanzawa_oyama_05 = (ImageButton) findViewById(R.id.bn_tanzawa_oyama_05);
    }

    private void launchWebContent(String htmlStr) {
        Intent intent = new Intent();
        // Writes the page and the flag into pref ahead of startActivity, because WebContent is
        // started with no intent extras.
        pref.setHtmlStr(htmlStr);
        pref.setViewHtml(false);
        intent.setClass(pageTanzawaOyama.this, WebContent.class);
        startActivity(intent);
    }

    private void setListener() {
        bn_tanzawa_oyama_01.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                bn_tanzawa_oyama_01.startAnimation(pref.scaleAnimation);
                // Ends this activity, returning to whichever screen opened it.
                finish();
            }
        });

        bn_tanzawa_oyama_02.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bn_tanzawa_oyama_02.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/tanzawa_oyama_free_pass.jpg\"/></html>");
            }
        });

        bn_tanzawa_oyama_03.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bn_tanzawa_oyama_03.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_freepass_tanzawa_oyama.jpg\"/></html>");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is added to the menu; true merely allows the empty menu to be shown.
        return true;
    }

    public void onDestroy() {
        // Destroys the banner before Activity tears down; relies on onCreate having created
        // adView.
        adView.destroy();
        super.onDestroy();
    }

}
