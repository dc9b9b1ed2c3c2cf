/*
 * Loads one requested ad and caches it. The location stays in shownLocs while the loader for the
 * request type runs on the main dispatcher. A non-null ad is then stored with its load time in
 * milliseconds, and every ad listener is told the location is ready.
 */
package app.ad

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.util.Date

internal suspend fun CoroutineScope.loadAllContinuation(request: AdRequest, context: Context) {
    AdFactory.shownLocs.add(request.loc)
    // 在主线程异步加载广告, 并等待加载结束
    val job = async(Dispatchers.Main) {
        // When no loader is registered for the type, the result is null and nothing is cached.
        val adLoader = AdFactory.handlers[request.type]
        adLoader?.run { load(request.id, context) }
    }
    job.join()
    val ad = job.getCompleted()
    AdFactory.shownLocs.remove(request.loc)
    if (!job.isCompleted || ad == null) {
        return
    }
    AdFactory.loadedAds.add(
        AdResult(
            id = request.id,
            loc = request.loc,
            type = request.type,
            time = Date().time,
            ad = ad
        )
    )
    AdFactory.adListeners.forEach {
        it.onLocReady(request.loc)
    }
}
