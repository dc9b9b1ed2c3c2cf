// Stand-in for kotlinx-coroutines-android's internal HandlerContext (not public, no served form).
package app.thread

import android.os.Handler

class HandlerContext(handler: Handler, name: String?, invokeImmediately: Boolean)
