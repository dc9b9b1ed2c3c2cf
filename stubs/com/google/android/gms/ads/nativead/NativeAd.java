// Stand-in for the AdMob SDK (not served): a native ad holding fixed test texts and no icon.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAd {
    private OnPaidEventListener paidListener;

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "This is a test ad.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return null;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
