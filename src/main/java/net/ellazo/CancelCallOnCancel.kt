/*
 * Cancels the wrapped Retrofit call when invoked, ignoring the cause.
 */
package net.ellazo

import retrofit2.Call

class CancelCallOnCancel<T : Any>(
    private val call: Call<T>,
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        call.cancel()
    }
}
