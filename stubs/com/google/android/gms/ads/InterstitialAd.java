// Stand-in for the AdMob SDK's interstitial: no ad network is reachable here, so no ad ever loads,
// isLoaded() answers false and the listener is never called; each call only writes a log line.
// As in the SDK, loadAd() throws IllegalStateException when no ad unit id was set.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		Log.i("InterstitialAd", "setAdUnitId " + adUnitId);
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		if (adUnitId == null) {
			throw new IllegalStateException("The ad unit id must be set before loadAd is called.");
		}
		Log.i("InterstitialAd", "loadAd");
	}

	public boolean isLoaded() {
		Log.i("InterstitialAd", "isLoaded");
		return false;
	}

	public void show() {
		Log.i("InterstitialAd", "show");
	}

	public void setAdListener(AdListener listener) {
		Log.i("InterstitialAd", "setAdListener");
	}
}
