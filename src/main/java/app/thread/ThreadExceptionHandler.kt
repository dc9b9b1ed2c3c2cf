/*
 * Coroutine exception handler that, only on API 26 and 27, forwards the exception to the thread's
 * uncaught-exception pre-handler found by reflection; on other levels it does nothing.
 */
package app.thread

import android.os.Build
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlinx.coroutines.CoroutineExceptionHandler

class ThreadExceptionHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
    // Holds `this` until the pre-handler lookup has run, then the Method or null
    @Volatile
    private var _preHandler: Any? = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT in 26 until 28) {
            val preHandler = if (_preHandler !== this) {
                _preHandler as Method?
            } else {
                // The first call looks the getter up and caches the Method, or null if it is
                // missing, fails, or is not public static. Concurrent first calls may each run the
                // lookup and store the same result.
                _preHandler = runCatching {
                    val getUncaughtExceptionPreHandler =
                        Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                    if (!Modifier.isPublic(getUncaughtExceptionPreHandler.modifiers) || !Modifier.isStatic(
                            getUncaughtExceptionPreHandler.modifiers
                        )
                    ) {
                        return@runCatching null
                    }
                    return@runCatching getUncaughtExceptionPreHandler
                }.getOrNull()
                _preHandler as Method?
            }
            // The static getter is invoked with no receiver; if it returns no
            // UncaughtExceptionHandler, the exception is dropped.
            val h1 = preHandler?.let { it.invoke(null) }
            (h1 as? Thread.UncaughtExceptionHandler)?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}
