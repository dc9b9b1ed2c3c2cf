// Stand-in for the AdMob SDK (not served): an interstitial ad; it loads, shows and closes at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;

public class InterstitialAd {
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;

    private InterstitialAd() {
    }

    /**
     * Answers synchronously and never fails, while AdMob loads over the network.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    /**
     * Nothing is displayed: both callbacks fire at once, back to back, and the paid listener is
     * never called.
     */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
