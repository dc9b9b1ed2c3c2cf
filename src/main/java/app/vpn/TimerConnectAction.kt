/*
 * Waits the server's connectTime, read as seconds, then reports a failed connection if
 * VpsConnection's ping job is still active.
 */
package app.vpn

import android.util.Log
import com.example.VpsConnection
import kotlinx.coroutines.delay

class TimerConnectAction {
    private var timeoutMs: Int=0

    suspend fun run(){
        // E.g. connectTime 15 becomes 15000 ms.
        timeoutMs =VpnState.serverResponse.connectTime*1000
        delay(timeoutMs.toLong())
        if (VpsConnection.pingJob?.isActive==true){
            Log.e(TAG,"connecting time out $timeoutMs...")
            VpsConnection.connectFailed()
        }
    }

    companion object {
        private const val TAG = "VpsFactory"
    }
}
