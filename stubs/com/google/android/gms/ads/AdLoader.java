// Stand-in for the AdMob SDK (not served): the native ad loader; a load answers at once.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeListener) {
        this.nativeListener = nativeListener;
    }

    /**
     * A load answers synchronously with a new ad and never fails, while AdMob loads over the
     * network and answers later.
     */
    public void loadAd(AdRequest request) {
        if (nativeListener != null) {
            nativeListener.onNativeAdLoaded(new NativeAd());
        }
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        /**
         * The listener is dropped, so its load events never arrive; AdMob keeps and calls it.
         */
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeListener);
        }
    }
}
