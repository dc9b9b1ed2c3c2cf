/*
 * Function object that opens MainActivity and finishes the start screen, so Back from the main
 * screen does not return to it.
 */
package activity

import android.content.Intent
import com.example.activity.MainActivity
import com.example.activity.StartActivity

class StartMainAction(private val activity: StartActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, MainActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }
}
