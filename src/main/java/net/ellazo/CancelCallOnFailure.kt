/*
 * Cancels the wrapped Retrofit call on any failure, without inspecting it.
 */
package net.ellazo

import retrofit2.Call

class CancelCallOnFailure<T : Any>(
    private val call: Call<T>,
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        call.cancel()
    }
}
