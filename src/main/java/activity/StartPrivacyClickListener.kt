/*
 * Click listener that opens PrivacyActivity from the start screen; unlike StartMainAction, it
 * leaves the start screen running underneath.
 */
package activity

import android.content.Intent
import android.view.View
import com.example.activity.PrivacyActivity
import com.example.activity.StartActivity

class StartPrivacyClickListener(private val activity: StartActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, PrivacyActivity::class.java))
    }
}
