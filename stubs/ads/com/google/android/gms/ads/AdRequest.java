/*
 * Stand-in for Google's ads library, which is not served here (see README): only the members
 * this app calls. It shows nothing and loads no ad.
 */
package com.google.android.gms.ads;

public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
