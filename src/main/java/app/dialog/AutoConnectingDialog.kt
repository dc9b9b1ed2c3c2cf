/*
 * Builds a fixed, non-cancelable dialog from an inflated view binding. Its window becomes a
 * centered, transparent, wrap-content box, and its sure button gets a rounded left-to-right
 * gradient. The close button is given a click listener but is then hidden. The binding is public,
 * so callers can reach the views after construction.
 */
package app.dialog

import activity.ActivityClickListener
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.toColorInt
import com.example.activity.databinding.DialogAutoConnectingBinding
import com.stablenet.net.R

class AutoConnectingDialog(context: Context) : Dialog(context),
    DialogInterface.OnKeyListener {

    val binding = DialogAutoConnectingBinding.inflate(LayoutInflater.from(context))

    init {
        // A transparent window background lets the layout's own shapes and corners show instead of
        // the default dialog frame.
        window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        window?.attributes?.apply {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        // The no-title feature must be requested before setContentView, because Android rejects
        // feature requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val colors = IntArray(2)
        //设置渐变起始颜色
        colors[0] = "#0379FF".toColorInt()
        //设置渐变结束颜色
        colors[1] = "#61A8F8".toColorInt()
        val rBackground =
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        // getDimension returns the radius in pixels, already scaled for the screen density.
        rBackground.cornerRadius =
            this.context.resources.getDimension(R.dimen.button_corner_radius)
        binding.sure.text = "Sure"
        binding.sure.background = rBackground

        binding.close.setOnClickListener(
            ActivityClickListener(
                this,
                4
            )
        )

        binding.close.visibility = View.GONE

    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
            if (event.action == KeyEvent.ACTION_UP) {
            }
        }
        return false
    }
}
