/*
 * Ad formats passed to AdFactory, such as INT for the interstitial.
 */
package com.example.ad

enum class AdType {
    START,
    INT,
    REWARDED,
    BAN,
    NATIVE
}
