// Stand-in for Google's ad SDK, which can't be had here: an ad request that carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {

		/**
		 * The real Builder also offers options; here it only builds.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
