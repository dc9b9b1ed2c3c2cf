/*
 * Steps through the given ports for one server, one UDP connection per attempt, waiting
 * connectTimeout after each start. VpsConnection.pingCount, shared and not reset here, picks each
 * port and advances after each start; exhausting the list calls VpsConnection.connectFailed.
 */
package app.vpn

import android.util.Log
import com.example.VpsConnection
import com.example.openvpn.core.Connection
import com.example.openvpn.extal.OpenConnector
import com.example.openvpn.extal.VPN
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Tries the ports of serverList one after another until the scope is cancelled by a successful connection
class VpsConnectJob(private val serverList: List<String>, private val serverName: String, private val connectTimeout: Long){
    /**
     * Set when connect begins; read only for the elapsed time logged on final failure.
     */
    private var startTime: Long =0
    private var port:String?=null

    /**
     * Sets VpsConnection.connected before any attempt, so it is true even when the scope is already
     * cancelled.
     */
    suspend fun connect(scope :CoroutineScope){
        startTime=System.currentTimeMillis()
        VpsConnection.connected=true
        if(!scope.isActive){
            return
        }
        // VpsConnection.pingCount indexes serverList and must be below its size here, or this throws.
        port=serverList[VpsConnection.pingCount]
        // Replaces, not appends to, VPN.connectionList, so it holds only this port.
        VPN.connectionList=mutableListOf( Connection().apply {
            mServerName=serverName
            mServerPort=port
            mUseUdp=true
            mConnectTimeout=10
        })
        OpenConnector.connect("","")
        Log.d(TAG,"connecting $serverName:$port, single connecting time $connectTimeout")
        // Counts started attempts, not finished ones, because it rises before the wait.
        VpsConnection.pingCount++
        delay(connectTimeout)
        // Cancellation is checked first each pass; it is taken as a successful connection.
        while (true){
            if(!scope.isActive){
                Log.e(TAG,"connecting success, job cancel")
                return
            }
            Log.e(TAG,"connecting $serverName:$port failure")
            // With 3 ports, pingCount is 3 after the third wait, so the job reports failure and
            // stops.
            if (VpsConnection.pingCount>=serverList.size){
                Log.e(TAG,"Reconnecting Failure ${System.currentTimeMillis()-startTime}")
                VpsConnection.connectFailed()
                break
            }
            OpenConnector.disConnect()
            // Rechecked after disConnect so a cancellation meanwhile starts no further attempt.
            if(!scope.isActive){
                return
            }
            port=serverList[VpsConnection.pingCount]
            VPN.connectionList=mutableListOf( Connection().apply {
                mServerName=serverName
                mServerPort=port
                mUseUdp=true
                mConnectTimeout=10
            })
            OpenConnector.connect("","")
            Log.d(TAG,"connecting $serverName:$port, single connecting time $connectTimeout")
            VpsConnection.pingCount++
            delay(connectTimeout)

        }
    }

    companion object {
        private const val TAG = "VpsFactory"
    }
}
