package app.remoteconfig

import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.stablenet.net.R
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadRemoteConfig() {
  val remoteConfig = Firebase.remoteConfig
  remoteConfig.setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 60 })
  // Counted down when setting defaults completes, success or failure, so the fetch below starts
  // only after the XML defaults are applied; on success the servers are updated from them.
  val latch = CountDownLatch(1)
  remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).addOnCompleteListener(DeferredAction(remoteConfig, latch, 0))
  // await blocks its thread, so it runs on IO instead of the caller's dispatcher.
  withContext(Dispatchers.IO) { latch.await() }
  Log.d("RemoteConfig", "load default completed, start fetch remote config")
  remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigActivator(remoteConfig))
}
