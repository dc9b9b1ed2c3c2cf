/*
 * Opens SettingsActivity, taps each row and checks the intent it starts. Then it opens
 * AboutActivity with the About intent and checks its version text and back button. tap() clicks a
 * view and takes the next started intent from the queue, so every row must start exactly one
 * activity.
 */
package com.example.activity

import android.content.Intent
import com.example.resetAppState
import com.stablenet.net.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun rowsStartTheirIntentsAndAboutShowsVersion() {
        resetAppState()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        fun tap(id: Int): Intent {
            settings.findViewById<android.view.View>(id).performClick()
            return shadowOf(settings).nextStartedActivity
        }
        val about = tap(R.id.about)
        assertEquals(AboutActivity::class.java.name, about.component?.className)
        val mail = tap(R.id.feedback)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@mail.example", mail.dataString)
        assertEquals(PrivacyActivity::class.java.name, tap(R.id.privacy).component?.className)
        // The share row starts a chooser, and its EXTRA_INTENT holds the store link as EXTRA_TEXT.
        val share = tap(R.id.share).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=com.stablenet.net", share.getStringExtra(Intent.EXTRA_TEXT))
        settings.findViewById<android.view.View>(R.id.back).performClick()
        assertTrue(settings.isFinishing)

        // The About screen is built from the very intent the About row started.
        val aboutScreen = Robolectric.buildActivity(AboutActivity::class.java, about).setup().get()
        assertEquals("Current Version:1.0.0", aboutScreen.mBinding.textView20.text)
        aboutScreen.mBinding.imageView.performClick()
        assertTrue(aboutScreen.isFinishing)
    }
}
