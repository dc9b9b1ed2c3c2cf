/*
 * Provides one shared coroutine scope on the IO dispatcher, whose uncaught coroutine exceptions
 * are handled by logging their message.
 */
package app.remoteconfig

import android.util.Log
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object RemoteConfigScopes {
    @JvmField val scope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler(::handleException))

    private fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.d("RemoteConfig", "throwable ${exception.message}")
    }
}
