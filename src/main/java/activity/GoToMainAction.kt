/*
 * Opens MainActivity and finishes StartActivity, so Back does not return to the start screen.
 */
package activity

import android.content.Intent
import com.example.activity.MainActivity
import com.example.activity.StartActivity

class GoToMainAction(private val activity: StartActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
