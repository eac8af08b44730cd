// Stand-in for the Appnext SDK's interstitial: no ad network is reachable here, so no ad ever loads
// or shows; each call only writes a log line.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.util.Log;

public class Interstitial {
	public Interstitial(Context context, String placementId) {
	}

	public void loadAd() {
		Log.i("Interstitial", "loadAd");
	}

	public void showAd() {
		Log.i("Interstitial", "showAd");
	}
}
