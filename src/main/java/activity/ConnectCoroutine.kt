/*
 * Suspends on VpsConnection.connectToSelected so the connect can be launched from a coroutine.
 */
package activity

import com.example.VpsConnection

class ConnectCoroutine {
    suspend fun run() {
        VpsConnection.connectToSelected()
    }
}
