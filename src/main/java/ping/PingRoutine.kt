package ping

import android.os.SystemClock
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Checks every address in parallel; yields (ip, (reachable, milliseconds)) per address. An
 * address that does not resolve or answer within timeout counts as unreachable.
 */
class PingRoutine(private val ips: List<String>, private val timeout: Int) :
    suspend (CoroutineScope) -> List<Pair<String, Pair<Boolean, Long>>> {

    override suspend fun invoke(scope: CoroutineScope) = ips.map { ip ->
        scope.async(Dispatchers.IO) {
            val start = SystemClock.elapsedRealtime()
            val reachable = runCatching { InetAddress.getByName(ip).isReachable(timeout) }.getOrDefault(false)
            ip to (reachable to SystemClock.elapsedRealtime() - start)
        }
    }.awaitAll()
}
