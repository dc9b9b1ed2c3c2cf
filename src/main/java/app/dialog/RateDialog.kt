/*
 * Shows a centered rating dialog in which each star ImageView inside the rate container is tagged
 * with its position and given its own star listener over a shared list of stars. The onKey handler
 * dismisses the dialog when the back key is released.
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
import android.widget.ImageView
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.children
import com.example.activity.databinding.DialogRateBinding

class RateDialog(context: Context) : Dialog(context),
    DialogInterface.OnKeyListener {

    /**
     * Both callbacks default to no-op lambdas, so invoking one before a caller assigns it does
     * nothing.
     */
    var onSubmit: () -> Unit = {}
    var onCancel: () -> Unit = {}


    init {
        val binding = DialogRateBinding.inflate(LayoutInflater.from(context))
        window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        window?.attributes?.apply {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Children that are not ImageViews are dropped, so a tag is the star's index within this
        // filtered list, not its child index. For example, a label followed by five stars gives
        // tags 0 to 4.
        val rateStars = binding.rateContainer.children.mapNotNull { it as? ImageView }.toList()
        rateStars.forEachIndexed { index, iv ->
            iv.tag = index
            iv.setOnClickListener(RateStarClickListener(rateStars, this))
        }
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
            if (event.action == KeyEvent.ACTION_UP) {
                this.dismiss()
            }
        }
        return false
    }
}
