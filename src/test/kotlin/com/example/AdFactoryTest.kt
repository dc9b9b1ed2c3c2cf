/*
 * Robolectric tests of how AdFactory loads and shows ads. setUp resets shared app state and waits
 * for startup and for the START and NATIVE ads, so each test begins with those two loaded.
 * tearDown closes the engine socket and uses reflection to force ReferrerHolder's private
 * payingState flow to true. Both tests read, clear and append to the shared AdFactory.loadedAds
 * list.
 */
package com.example

import app.ad.AdFactory
import app.ad.AdResult
import app.remoteconfig.ReferrerHolder
import com.example.activity.SettingsActivity
import com.example.ad.AdLoc
import com.example.ad.AdType
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class AdFactoryTest {
    /**
     * Bound to a free port; connectEngine uses it and tearDown closes it.
     */
    private val server = ServerSocket(0)

    @Before
    fun setUp() {
        resetAppState()
        waitForAppStart()
        waitUntil { AdFactory.hasLoadedAd(AdLoc.START) && AdFactory.hasLoadedAd(AdLoc.NATIVE) }
    }

    @After
    fun tearDown() {
        server.close()
        @Suppress("UNCHECKED_CAST")
        (ReferrerHolder::class.java.getDeclaredField("payingState").apply { isAccessible = true }
            .get(ReferrerHolder) as MutableStateFlow<Boolean>).value = true
    }

    @Test
    fun slotsLoadByVpnStateAndUser() {
        // The INTER slot stays empty until the engine is connected.
        assertFalse(AdFactory.hasLoadedAd(AdLoc.INTER))
        connectEngine(server)
        AdFactory.loadPendingAds(App.contextHolder)
        waitUntil { AdFactory.hasLoadedAd(AdLoc.INTER) }

        AdFactory.loadedAds.clear()
        // After an organic referrer, START and INTER reload but NATIVE must not.
        ReferrerHolder.checkOrganic("utm_medium=organic")
        AdFactory.loadPendingAds(App.contextHolder)
        waitUntil { AdFactory.hasLoadedAd(AdLoc.START) && AdFactory.hasLoadedAd(AdLoc.INTER) }
        assertFalse(AdFactory.hasLoadedAd(AdLoc.NATIVE))
    }

    @Test
    fun showConsumesAndReloadsAndSkipsExpiredAds() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        connectEngine(server)
        AdFactory.loadPendingAds(activity)
        waitUntil { AdFactory.hasLoadedAd(AdLoc.INTER) }
        val first = AdFactory.loadedAds.single { it.loc == AdLoc.INTER }
        var closed = 0
        // The test expects onClose to have run by the time showAd returns.
        runBlocking { AdFactory.showAd(activity, AdType.INT, AdLoc.INTER) { closed++ } }
        assertEquals(1, closed)
        // Showing consumes the ad and starts a new INTER load, which yields a different object.
        waitUntil { AdFactory.loadedAds.any { it.loc == AdLoc.INTER && it !== first } }

        AdFactory.loadedAds.clear()
        // With nothing loaded, showAd still calls onClose.
        runBlocking { AdFactory.showAd(activity, AdType.INT, AdLoc.INTER) { closed++ } }
        assertEquals(2, closed)

        var stale: InterstitialAd? = null
        InterstitialAd.load(activity, "unit-inter", AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // stale!! below relies on this callback having run before load returns.
                stale = ad
            }
        })
        // One millisecond older than an hour.
        val hourAgo = System.currentTimeMillis() - 3_600_001
        AdFactory.loadedAds.add(AdResult("unit-inter", AdLoc.INTER, AdType.INT, hourAgo, stale!!))
        runBlocking { AdFactory.showAd(activity, AdType.INT, AdLoc.INTER) { closed++ } }
        assertEquals(3, closed)
        // The expired ad is never shown, so no content callback was set, and it is removed from
        // the list.
        assertNull(stale!!.fullScreenContentCallback)
        assertTrue(AdFactory.loadedAds.none { it.ad === stale })
    }
}
