package activity

import com.example.VpsConnection

class ShutdownCoroutine {
    suspend fun run() {
        // Nothing is active, so this connects directly, without the disconnect delay.
        VpsConnection.connectToSelected()
    }
}
