package app.dialog

import android.view.View

/**
 * 0 closes the dialog, 1 runs its onConfirm.
 */
class UpdateButtonListener(private val dialog: UpdateDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) dialog.dismiss() else dialog.onConfirm()
    }
}
