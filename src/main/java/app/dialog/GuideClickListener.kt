package app.dialog

import android.view.View

/**
 * Runs the function it holds; kind only tells the instances apart.
 */
class GuideClickListener(private val action: () -> Unit, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        action()
    }
}
