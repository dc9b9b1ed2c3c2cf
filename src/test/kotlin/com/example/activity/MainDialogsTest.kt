/*
 * Checks the dialogs MainActivity shows on opening, and the update offer it reacts to. setUp
 * clears app state, waits for the start and resets ShadowDialog, so getLatestDialog only sees
 * dialogs from the current test. The guide dialog should appear once and its Sure button should
 * connect. A Chinese SIM should show only the region notice. An update offer should show a dialog
 * only for a higher version, and that dialog's button opens the store page.
 */
package com.example.activity

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import app.dialog.AutoConnectingDialog
import app.dialog.CountryDialog
import app.dialog.UpdateDialog
import app.remoteconfig.FunctionSuccessListener
import app.remoteconfig.UpdateAvailableListener
import com.example.VpsConnection
import com.example.resetAppState
import com.example.waitForAppStart
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.stablenet.net.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainDialogsTest {
    @Before
    fun setUp() {
        resetAppState()
        waitForAppStart()
        ShadowDialog.reset()
    }

    @Test
    fun guideShowsOncePerDayAndSureConnects() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val guide = ShadowDialog.getLatestDialog() as AutoConnectingDialog
        guide.binding.sure.performClick()
        assertTrue(!guide.isShowing)
        // without running the main looper, so that only Sure (not the delayed auto-connect) can connect
        val end = System.currentTimeMillis() + 5_000
        // The test polls with Thread.sleep instead of idling the looper, so posted main-thread
        // work such as the delayed auto-connect cannot run meanwhile.
        while (!VpsConnection.connected && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(VpsConnection.connected)

        ShadowDialog.reset()
        // Opening the screen again on the same day is expected to show no dialog at all.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun chineseSimShowsRegionNoticeOnly() {
        val telephony = RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // With the SIM country set to "cn", the region notice is expected to be the only dialog
        // shown, and confirming it finishes the screen.
        shadowOf(telephony).setSimCountryIso("cn")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val notice = ShadowDialog.getLatestDialog() as CountryDialog
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        notice.binding.confirm.performClick()
        assertTrue(main.isFinishing)
    }

    private fun offer(versionCode: Int, main: MainActivity) {
        // The fake manager reports an update with the given version code, and its result goes
        // through the same listener chain a real update check would use.
        val manager = FakeAppUpdateManager(main).apply { setUpdateAvailable(versionCode) }
        FunctionSuccessListener(UpdateAvailableListener(main)).onSuccess(manager.appUpdateInfo.result)
    }

    @Test
    fun updateOfferOfHigherVersionShowsDialog() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowDialog.reset()
        // Version code 0 is expected to show no dialog, while 2 is expected to show UpdateDialog.
        offer(0, main)
        assertNull(ShadowDialog.getLatestDialog())
        offer(2, main)
        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        dialog.findViewById<android.view.View>(R.id.sure).performClick()
        assertTrue(!dialog.isShowing)
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.stablenet.net", store.dataString)
    }
}
