package app.vpn

import com.example.ServerResponse

/**
 * Process-wide state kept for the app's lifetime; the lists are not synchronized.
 */
object VpnState {
    val serverList = ArrayList<Any>()
    val connectionList =ArrayList<Any>()
    var serverResponse=ServerResponse()
}
