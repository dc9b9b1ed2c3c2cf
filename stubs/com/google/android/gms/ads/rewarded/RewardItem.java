// Stand-in for the AdMob SDK (not served): the reward of a rewarded ad.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
