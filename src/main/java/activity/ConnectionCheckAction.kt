/*
 * Logs whether the connector is connected, then calls onVpnDisconnected on an init failure, or
 * otherwise only when the connected status view is visible.
 */
package activity

import android.util.Log
import android.view.View
import com.example.activity.MainActivity
import com.example.openvpn.extal.OpenConnector

class ConnectionCheckAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        Log.e("onConnectFailureChange", "isConnected ${OpenConnector.isConnected()}")
        if (OpenConnector.isInitFailure()) {
            MainActivity.onVpnDisconnected(activity)
        } else {
            // With that status hidden, nothing is reported.
            if (activity.mBinding.statusConnected.visibility == View.VISIBLE) {
                MainActivity.onVpnDisconnected(activity)
            }
        }
    }

}
