// Stand-in for Google's ad SDK, which can't be had here: the callback that the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

	/**
	 * Only onAdClosed here; the real AdListener has other callbacks too.
	 */
	public void onAdClosed() {
	}
}
