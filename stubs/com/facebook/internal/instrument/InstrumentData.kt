// Stand-in for the Facebook SDK's instrument crash report (not served); d() is a shrunk name no real API has.
package com.facebook.internal.instrument

class InstrumentData(exception: Throwable, type: Type) {
    enum class Type { CrashShield }

    fun d() {
    }
}
