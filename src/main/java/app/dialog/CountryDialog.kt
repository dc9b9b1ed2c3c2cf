/*
 * Shows the inflated country layout as a centered, wrap-content dialog with no title bar on a
 * transparent window. Back-press cancel and outside taps are both disabled, so closing it is left
 * to whoever holds the dialog or its public binding.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.graphics.drawable.toDrawable
import com.example.activity.databinding.DialogCountryBinding

class CountryDialog(context: Context) : Dialog(context),
    DialogInterface.OnKeyListener {
    val binding = DialogCountryBinding.inflate(LayoutInflater.from(context))

    init {
        window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        window?.attributes?.apply {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

    }
    /**
     * Takes no action for any key and returns false, leaving the event unconsumed.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
            if (event.action == KeyEvent.ACTION_UP) {

            }
        }
        return false
    }
}
