// Stand-in for the AdMob SDK (not served): a rewarded ad; it loads, shows and closes at once, granting no reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;

    private RewardedAd() {
    }

    /**
     * Answers synchronously and never fails, while AdMob loads over the network.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    /**
     * Nothing is displayed: both callbacks fire at once, and rewardListener is never called, so no
     * reward is granted.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
