/*
 * Holds the shared install referrer client and a paying-user flag that starts true and is set
 * false once a referrer containing "organic" is seen.
 */
package app.remoteconfig

import app.referrer.ReferrerClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

object ReferrerHolder {

  interface ReadyCallback {

    fun onReady()
  }

  var referrerClient: ReferrerClient? = null
  private val payingState = MutableStateFlow(true)
  val payingFlow = payingState.asStateFlow()
  fun checkOrganic(referrer: String?) {
    if (referrer?.contains("organic") == true) {
      payingState.value = false
    }
  }
}
