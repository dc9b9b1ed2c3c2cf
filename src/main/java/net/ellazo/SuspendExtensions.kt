/*
 * Suspends the caller and rethrows the exception after a hop through Dispatchers.Default, so it is
 * never thrown synchronously from the calling frame.
 */
package net.ellazo

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * 抛出异常的挂起函数
 * @param exception 抛出的异常
 */

suspend fun suspendAndThrow(exception: Exception): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> {
        Dispatchers.Default.dispatch(it.context) {
            it.intercepted().resumeWithException(exception)
        }
        // Returning COROUTINE_SUSPENDED makes the caller wait for the dispatched resume.
        COROUTINE_SUSPENDED
    }
}
