// Stand-in for the AdMob SDK (not served): listener of an ad's paid events.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
