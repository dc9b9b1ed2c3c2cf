/*
 * Checks the first-run privacy step of StartActivity. The privacy text's single link opens
 * PrivacyActivity. Confirming without agreement only shows a toast and keeps the step visible.
 * Confirming with agreement hides it, starts MainActivity and finishes the screen. A second
 * StartActivity is then expected to skip the step, so the agreement must outlive that first
 * screen.
 */
package com.example.activity

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.example.resetAppState
import com.example.waitForAppStart
import com.example.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    @Before
    fun setUp() {
        resetAppState()
        waitForAppStart()
    }

    @Test
    fun agreementThenMainScreen() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val binding = start.mBinding
        assertEquals(View.VISIBLE, binding.agreeContainer.visibility)

        val text = binding.privacyContent.text as Spanned
        // The privacy text must hold exactly one ClickableSpan, and single() fails otherwise.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(binding.privacyContent)
        assertEquals(PrivacyActivity::class.java.name, shadowOf(start).nextStartedActivity.component?.className)

        // The test expects the box to start ticked. One click unticks it, so confirming then only
        // shows the toast.
        binding.checkbox.performClick()
        binding.privacyConfirm.performClick()
        waitUntil { ShadowToast.getLatestToast() != null }
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals("please Agree Privacy", toast.text)
        assertEquals(View.VISIBLE, binding.agreeContainer.visibility)

        binding.checkbox.performClick()
        binding.privacyConfirm.performClick()
        assertEquals(View.GONE, binding.agreeContainer.visibility)
        waitUntil { shadowOf(start).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component?.className)
        assertTrue(start.isFinishing)

        // A new screen without the agreement step shows that the choice was stored, not kept only
        // in the finished activity.
        val again = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertEquals(View.GONE, again.mBinding.agreeContainer.visibility)
    }
}
