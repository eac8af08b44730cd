// Stand-in for the StartApp SDK's ad: no ad network is reachable here, so no ad ever loads or shows;
// each call only writes a log line.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	public enum AdMode { REWARDED_VIDEO }

	public StartAppAd(Context context) {
	}

	public void showAd() {
		Log.i("StartAppAd", "showAd");
	}

	public void loadAd() {
		Log.i("StartAppAd", "loadAd");
	}

	public void loadAd(AdMode mode) {
		Log.i("StartAppAd", "loadAd " + mode);
	}
}
