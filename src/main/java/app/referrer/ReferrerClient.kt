/*
 * Wraps one InstallReferrerClient built from the given context. startConnection must report
 * success through its listener before isReady is true and the referrer details can be read.
 */
package app.referrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

/**
 * The app's client of the Play install-referrer service.
 */
class ReferrerClient(context: Context) {
    private val client = InstallReferrerClient.newBuilder(context).build()

    fun startConnection(listener: InstallReferrerStateListener) = client.startConnection(listener)

    fun isReady() = client.isReady

    fun getReferrerDetails(): ReferrerDetails = client.installReferrer
}
