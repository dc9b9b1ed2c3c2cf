// Stand-in for the AdMob SDK (not served): an app-open ad; it loads, shows and closes at once.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;

public class AppOpenAd {
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;

    private AppOpenAd() {
    }

    /**
     * Answers synchronously and never fails, while AdMob loads over the network.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new AppOpenAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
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

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
