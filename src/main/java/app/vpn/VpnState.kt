/*
 * Shared mutable server lists and the current server response, held process-wide.
 */
package app.vpn

import com.example.Data
import com.example.ServerResponse

object VpnState {
    val serverList = ArrayList<Data>()
    val connectionList =ArrayList<Data>()
    var serverResponse=ServerResponse()
}
