/*
 * Builds asynchronous Handlers for a looper, whose messages are not held back by synchronization
 * barriers, picking the construction path by platform level.
 */
package app.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

 class MainHandlers{
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        @VisibleForTesting
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                // Handler.createAsync exists from API 28 and is fetched reflectively; a failure
                // here is not caught and propagates to the caller.
                val method = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                val h = method.invoke(null, looper)
                return h as Handler
            }
            try {
                // Below 28, tries the hidden constructor whose third argument, true, marks the
                // handler async, and falls back to an ordinary Handler if that constructor is
                // absent.
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
        }

        init {
            // runCatching keeps any failure here from breaking initialization of the companion.
            val main = runCatching { HandlerContext(createHandler(Looper.getMainLooper()), null, false) }.getOrNull()
        }
    }
}
