/*
 * Shows a centered update prompt that ignores outside taps and the default back cancel. Its close
 * and sure buttons are each handled by UpdateButtonListener, under codes 0 and 1.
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
import com.example.activity.databinding.DialogUpdateBinding

class UpdateDialog(context: Context) : Dialog(context),
    DialogInterface.OnKeyListener {

    var onConfirm: () -> Unit = {}

    init {
        val binding = DialogUpdateBinding.inflate(LayoutInflater.from(context))
        window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        window?.attributes?.apply {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // With cancel disabled, back closes the dialog only through the key listener registered
        // below, which calls dismiss rather than cancel.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setOnKeyListener(this)
        binding.close.setOnClickListener(UpdateButtonListener(this, 0))
        binding.sure.setOnClickListener(UpdateButtonListener(this, 1))
    }

    /**
     * Dismisses on the back key's release, not its press, and returns false so the event is still
     * passed on.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
            if (event.action == KeyEvent.ACTION_UP) {
                this.dismiss()
            }
        }
        return false
    }
}
