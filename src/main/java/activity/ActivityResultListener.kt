/*
 * Calls toggle on the MainActivity only when the launched activity returns RESULT_OK; any other
 * result code is ignored.
 */
package activity

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.example.activity.MainActivity

class ActivityResultListener(private val activity: MainActivity) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.toggle()
        }
    }

}
