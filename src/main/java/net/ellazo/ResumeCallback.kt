/*
 * Bridges a Retrofit callback to a coroutine: any response, whatever its HTTP status, resumes the
 * continuation with it, and a failure resumes it with the throwable.
 */
package net.ellazo

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResumeCallback<T : Any>(
    private val continuation: CancellableContinuation<Response<T>>,
) : Callback<T> {
    override fun onFailure(call: Call<T>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        continuation.resume(response)
    }
}
