// Stand-in for the AdMob SDK's ad listener: no ad ever loads here, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
