package app.dialog

import android.os.Handler
import android.os.Looper

/**
 * Hands the chosen star index (0-based) to the dialog on the main thread: four or five stars go to
 * onCancel (rate in the store), fewer to onSubmit (feedback mail).
 */
class RateChoiceAction(private val index: Int, private val dialog: RateDialog) : Runnable {
    override fun run() {
        Handler(Looper.getMainLooper()).post {
            if (index >= 3) dialog.onCancel() else dialog.onSubmit()
        }
    }
}
