/*
 * Implemented as a no-argument function object, it shows a dialog and logs "guide"; a click on the
 * sure button logs "guide_click", then dismisses the dialog.
 */
package activity

import app.dialog.AutoConnectingDialog
import app.dialog.GuideClickListener
import app.remoteconfig.AnalyticsLogger
import com.example.activity.MainActivity

class GuideShowAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val dialog = AutoConnectingDialog(activity)
        AnalyticsLogger.logEvent("guide")
        dialog.show()
        dialog.binding.sure.setOnClickListener(GuideClickListener({
            AnalyticsLogger.logEvent("guide_click")
            dialog.dismiss()
            // Toggle runs last, only after the dialog is dismissed.
            activity.toggle()
        }, 0))
    }
}
