/*
 * Makes the app's start read a chosen install referrer and checks how the main screen and the
 * stored referrer follow from it. ReferrerApp registers a fake store service on Robolectric's
 * package manager and binds it before the real App.onCreate runs. OrganicApp and PaidApp each pick
 * one referrer, and @Config sets which one a test gets. Each test resets state, waits for the
 * start, opens MainActivity and reads the video-server entry's visibility and the saved
 * "first_referrer". The private payingState flow is set back to true after each test so later
 * tests do not inherit it.
 */
package com.example

import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import app.remoteconfig.ReferrerHolder
import com.example.activity.MainActivity
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An app whose Play store answers the install-referrer service with the given referrer. */
open class ReferrerApp(private val referrer: String) : App() {
    /**
     * The package, service and intent filter are registered before super.onCreate so the app can
     * already find and bind the service during its own start.
     */
    override fun onCreate() {
        val component = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val packages = shadowOf(packageManager)
        packages.installPackage(PackageInfo().apply { packageName = component.packageName; longVersionCode = 80837300 })
        packages.addServiceIfNotPresent(component)
        packages.addIntentFilterForService(component, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        shadowOf(this).setComponentNameAndServiceForBindService(component, object : IGetInstallReferrerService.Stub() {
            // Each request gets a Bundle with the configured referrer under "install_referrer".
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", referrer) }
        })
        super.onCreate()
    }
}

class OrganicApp : ReferrerApp("utm_source=google-play&utm_medium=organic")

class PaidApp : ReferrerApp("utm_source=ads&utm_medium=cpc")

@RunWith(RobolectricTestRunner::class)
class ReferrerTest {
    @After
    fun tearDown() {
        // The field is private, so reflection sets the shared MutableStateFlow back to true.
        @Suppress("UNCHECKED_CAST")
        (ReferrerHolder::class.java.getDeclaredField("payingState").apply { isAccessible = true }
            .get(ReferrerHolder) as MutableStateFlow<Boolean>).value = true
    }

    /**
     * Returns the video-server entry's visibility paired with the referrer saved in "app_prefs".
     */
    private fun videoEntryAndStoredReferrer(): Pair<Int, String?> {
        resetAppState()
        waitForAppStart()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { true }
        val stored = main.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("first_referrer", null)
        return main.mBinding.videoServer.visibility to stored
    }

    @Test
    @Config(application = OrganicApp::class)
    fun organicInstallHidesVideoServers() {
        // The organic referrer is expected to hide the video entry (INVISIBLE, not GONE) and to be
        // stored unchanged.
        assertEquals(View.INVISIBLE to "utm_source=google-play&utm_medium=organic", videoEntryAndStoredReferrer())
    }

    @Test
    @Config(application = PaidApp::class)
    fun otherInstallShowsVideoServers() {
        assertEquals(View.VISIBLE to "utm_source=ads&utm_medium=cpc", videoEntryAndStoredReferrer())
    }
}
