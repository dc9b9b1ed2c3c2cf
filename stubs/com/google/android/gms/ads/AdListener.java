// Stand-in for the AdMob SDK (not served): listener of a banner's or native loader's events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
