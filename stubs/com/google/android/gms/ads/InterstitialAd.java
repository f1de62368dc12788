// Stand-in for Google's ad SDK, which can't be had here: it shows no ad. It is loaded once loadAd
// was called, and show() closes it at once through the listener.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	private boolean loaded;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		// Closes at once here, whereas the real ad closes only when dismissed.
		loaded = false;
		if (listener != null)
			listener.onAdClosed();
	}
}
