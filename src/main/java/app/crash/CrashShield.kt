/*
 * Remembers objects that threw while enabled is set, and passes the error on only when SdkConfig
 * allows reporting.
 */
package app.crash

import com.facebook.internal.instrument.InstrumentData
import instrument.ExceptionHandler
import sdk.SdkConfig
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {
    /**
     * Backed by a WeakHashMap, so recorded objects can still be garbage-collected.
     */
    val crashedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    var enabled: Boolean = false

    @JvmStatic
    fun reportCrash(e: Throwable, o: Any) {
        if (!enabled) return
        crashedObjects.add(o)
        if (SdkConfig.isReportingEnabled()) {
            ExceptionHandler.handle(e)
            InstrumentData(e, InstrumentData.Type.CrashShield).d()
        }
    }

    @JvmStatic
    fun isCrashShielded(o: Any): Boolean = crashedObjects.contains(o)
}
