/*
 * Handles the Play install referrer setup result. On OK it reads the referrer details from the
 * client kept in ReferrerHolder and passes the referrer string to checkOrganic to update the
 * paying flag. It then saves that string in preferences and finally calls the optional ready
 * callback.
 */
package app.remoteconfig

import android.content.Context
import android.os.RemoteException
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

class ReferrerStateListener(
  private val context: Context,
  private val callback: ReferrerHolder.ReadyCallback?
) : InstallReferrerStateListener {

  override fun onInstallReferrerSetupFinished(responseCode: Int) {
    Log.d("GooglePlayReferrer", "onInstallReferrerSetupFinished responseCode $responseCode")
    // Only OK is handled. Other codes are just logged and never call the callback.
    when (responseCode) {
      InstallReferrerResponse.OK -> {
        try {
          // With no client set this counts as connected, so the steps below run with null details.
          val connected = ReferrerHolder.referrerClient?.isReady() ?: true
          if (!connected) {
            return
          }
          val response: ReferrerDetails? = ReferrerHolder.referrerClient?.getReferrerDetails()
          val referrerUrl: String? = response?.installReferrer
          val referrerClickTime: Long? = response?.referrerClickTimestampSeconds
          val referrerInstallBeginTime: Long? = response?.installBeginTimestampSeconds
          val referrerIsGooglePlayInstant: Boolean? = response?.googlePlayInstantParam
          Log.d("GooglePlayReferrer", "onInstallReferrerSetupFinished installReferrer $referrerUrl")
          // This must run before the paying flag is logged on the next line, so the log shows the
          // updated value.
          ReferrerHolder.checkOrganic(referrerUrl)
          Log.d("GooglePlayReferrer", "saveReferrer $referrerUrl, isPayingUser ${ReferrerHolder.payingFlow.value}")
          val sp = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
          // When no referrer string was read, "unknown" is stored, and apply writes in the
          // background.
          sp.edit().putString("first_referrer", referrerUrl ?: "unknown").apply()
          callback?.onReady()
        } catch (e: RemoteException) {
          e.printStackTrace()
        }
      }
    }
  }

  override fun onInstallReferrerServiceDisconnected() {
  }
}
