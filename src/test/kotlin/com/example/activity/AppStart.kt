/*
 * Walks the app from its splash screen through the privacy confirmation into MainActivity, outside
 * any assertion. At each screen it prints the visible texts and saves a PNG of the window under
 * target/screens. NATIVE graphics mode lets the drawing produce real pixels.
 */
package com.example.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.resetAppState
import com.example.waitForAppStart
import com.example.waitUntil
import com.stablenet.net.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: runs the app from its launcher through the first-run agreement to
 * the main screen, printing and saving each screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        resetAppState()
        waitForAppStart()
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        show(start, "splash")
        start.findViewById<View>(R.id.privacy_confirm).performClick()
        // peekNextStartedActivity leaves the intent in the queue, so the next line can still take
        // it with nextStartedActivity.
        waitUntil { shadowOf(start).peekNextStartedActivity() != null }
        val intent = shadowOf(start).nextStartedActivity
        println("splash finished: ${start.isFinishing}, opens ${intent.component?.shortClassName}")
        // MainActivity is built from the splash screen's own intent, so it receives any extras
        // that intent carries.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil { true }
        show(main, "main")
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("== $name (${activity.javaClass.simpleName})")
        printTexts(root)
        // Bitmap.createBitmap rejects a zero width or height, so a window not yet laid out still
        // gets a 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates target/screens on the first run so the PNG can be written.
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        // Returning on anything not VISIBLE skips whole hidden subtrees, so the texts of hidden
        // child views are never printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
