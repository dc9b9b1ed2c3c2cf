/*
 * Clears the jump flag, disconnects, waits 1.5 seconds, then connects to the selected server
 * again.
 */
package activity

import com.example.VpsConnection
import com.example.openvpn.extal.OpenConnector
import kotlinx.coroutines.delay

class ReconnectCoroutine {
    suspend fun run() {
        OpenConnector.isJump = false
        OpenConnector.disConnect()
        delay(1500L)
        VpsConnection.connectToSelected()
    }
}
