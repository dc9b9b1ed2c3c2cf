/*
 * Checks ReportActivity's outcome text and icon for each combination of extras, how it closes on
 * Back, and its one-time rating dialog. report() builds the screen from an intent carrying only
 * the extras given. rate() opens a success report, taps a star in the RateDialog and returns the
 * activity that tap started. Clearing "app_prefs" and calling resetAppState between rounds lets
 * the dialog appear again. With the preference left set, it must not appear.
 */
package com.example.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.ViewGroup
import app.dialog.RateDialog
import com.example.resetAppState
import com.example.waitForAppStart
import com.example.waitUntil
import com.stablenet.net.R
import org.junit.Assert.assertEquals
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
class ReportActivityTest {
    @Before
    fun setUp() {
        resetAppState()
        waitForAppStart()
    }

    /**
     * A null argument leaves that extra out of the intent entirely, so the screen falls back to
     * its own default for it.
     */
    private fun report(success: Boolean?, connectingFailed: Boolean?): ReportActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java)
        success?.let { intent.putExtra("isSuccess", it) }
        connectingFailed?.let { intent.putExtra("isConnectingFailed", it) }
        return Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
    }

    /**
     * Reads the drawable resource id the icon's background was inflated from, to compare with the
     * expected R.drawable values.
     */
    private fun ReportActivity.icon() = shadowOf(mBinding.iconStatus.background).createdFromResId

    @Test
    fun showsOutcomeAndClosesOnBack() {
        // A success report shows "Connection Succeed", success=false with isConnectingFailed=true
        // shows "Disconnect Succeed", and both false shows "Connection Failed".
        val cases = mapOf(
            report(true, null) to ("Connection Succeed" to R.drawable.ic_connect_success),
            report(false, true) to ("Disconnect Succeed" to R.drawable.ic_connect_success),
            report(false, false) to ("Connection Failed" to R.drawable.ic_connect_failed),
        )
        cases.forEach { (screen, expected) ->
            assertEquals(expected.first, screen.mBinding.textStatus.text)
            assertEquals(expected.second, screen.icon())
        }
        val screen = cases.keys.first()
        // onKeyDown must return true for Back, and finishing may come later, hence the wait.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        waitUntil { screen.isFinishing }
    }

    private fun rate(stars: Int): Intent {
        val screen = report(true, null)
        val dialog = ShadowDialog.getLatestDialog() as RateDialog
        assertTrue(dialog.isShowing)
        val container = dialog.findViewById<ViewGroup>(R.id.rateContainer)
        // Stars are children of rateContainer counted from 0, so 5 stars taps index 4 and 1 star
        // taps index 0.
        container.getChildAt(stars - 1).performClick()
        waitUntil { !dialog.isShowing }
        val prefs = screen.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // Any rating is expected to set "first_rate", which the last part of the test relies on.
        assertTrue(prefs.getBoolean("first_rate", false))
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun starsLeadToStoreOrFeedbackOnce() {
        val store = rate(5)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.stablenet.net", store.dataString)

        // Clearing the preferences and then the app flags together lets the rating dialog show a
        // second time.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear().commit()
        resetAppState()
        val mail = rate(1)
        // A one-star rating is expected to open a chooser whose inner intent is a mail link, not
        // the store.
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        val target = mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:feedback@mail.example", target.dataString)

        resetAppState()
        // "first_rate" is still set here, so a new success report must not add a shown dialog.
        val before = ShadowDialog.getShownDialogs().size
        report(true, null)
        assertEquals(before, ShadowDialog.getShownDialogs().size)
    }
}
