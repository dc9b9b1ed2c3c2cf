/*
 * On RESULT_OK with a true "data" boolean extra, starts a connect in the activity's
 * lifecycleScope, reconnecting instead when the connector is already active.
 */
package activity

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.example.activity.MainActivity
import com.example.openvpn.extal.OpenConnector
import kotlinx.coroutines.launch

class VpnResultListener(private val activity: MainActivity) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The result's Intent shadows the parameter; a null Intent counts as no request.
            val result = result.data
            if (result?.getBooleanExtra("data", false) == true) {
                if (OpenConnector.isActive) {
                    activity.lifecycleScope.launch {
                        ReconnectCoroutine().run()
                    }
                } else {
                    activity.lifecycleScope.launch {
                        ConnectCoroutine().run()
                    }
                }
            }
        }
    }

}
