/*
 * Hosts the main VPN screen: initView wires click handlers and two result launchers, binds the
 * timer text, and stops early with a country dialog when the SIM country matches. Otherwise it
 * shows the guide at most once per calendar day, checks for an app update, loads a native ad and
 * connects to the selected server after 1.5 seconds. VPN events reach the screen through
 * StatusListener and ConnectionListener, which initData registers and onDestroy removes. Those
 * listeners post MainRunnable UI updates and open ad or report flows only while inBackground is
 * false. toggle asks for VPN consent, disconnects or connects, depending on the current state.
 */
package com.example.activity

import android.annotation.SuppressLint
import android.net.VpnService
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.AdFactory
import app.dialog.CountryDialog
import app.dialog.GuideClickListener
import app.remoteconfig.AnalyticsLogger
import app.remoteconfig.FunctionSuccessListener
import app.remoteconfig.UpdateAvailableListener
import app.remoteconfig.getVersionCode
import activity.ActivityResultForwarder
import activity.CollectPayingUserJob
import activity.loadingConnected
import activity.showAdsAndReport
import activity.ActivityResultListener
import activity.GuideShowAction
import activity.InterstitialCloseListener
import activity.MainClickListener
import activity.MainRunnable
import activity.ReportLaunchers
import activity.VpnResultListener
import com.example.VpnServer
import com.example.VpsConnection
import com.example.activity.databinding.ActivityMainBinding
import com.example.openvpn.core.ConnectionStatus
import com.example.openvpn.extal.OpenConnector
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

class MainActivity : LifecycleAdActivity<ActivityMainBinding>() {
    /**
     * Set to true by toggle just before an active tunnel is torn down; nothing in this class
     * resets it.
     */
    var disconnectRequested = false
    /**
     * Holds the coroutine running loadingConnected; while it is non-null, ConnectionListener will
     * not start another one.
     */
    var connectJob: Job? = null
    /**
     * False from onResume until onStop, so between onPause and onStop the screen still counts as
     * foreground and ad or report flows may still launch.
     */
    private var inBackground = false
    lateinit var timerViewModel: TimerViewModel
    /**
     * The listeners are kept as fields so that setVpnListening(false) passes the same instances
     * that were added; a fresh object would not match on remove.
     */
    private val statusListener = StatusListener()
    private val connectionListener = ConnectionListener()

    companion object {
        // The UI update is posted every time, but the ad or report flow is launched only when the
        // activity is not in the background.
        fun onVpnConnected(activity: MainActivity) {
            activity.runOnUiThread(MainRunnable(activity,0))
            if (!activity.inBackground) {
                Log.e("TestTest", "Connected Jump..." + Thread.getAllStackTraces())
                activity.lifecycleScope.launch {
                    showAdsAndReport(activity,false, true)
                }
            }
        }
        // Does nothing while VpsConnection.connected is still true; otherwise it posts UI mode 1,
        // and it runs the ad or report flow only in the foreground and when OpenConnector.isJump
        // is set.
        fun onVpnDisconnected(activity: MainActivity) {
            if (!VpsConnection.connected) {
                activity.runOnUiThread(
                    MainRunnable(
                        activity,
                        1
                    )
                )
                if (!activity.inBackground) {
                    Log.e("TestTest", "disconnect jump " + OpenConnector.isJump)
                    if (OpenConnector.isJump) {
                        activity.lifecycleScope.launch {
                            showAdsAndReport(activity,true, false)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // registerForActivityResult must run before the activity reaches STARTED, so both
        // launchers are created here; they sit in ReportLaunchers so helper classes can launch
        // them, and the forwarder index 0 or 1 tells the two listeners apart.
        ReportLaunchers.resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultForwarder(ActivityResultListener(this), 0)
        )
        ReportLaunchers.reportLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultForwarder(VpnResultListener(this), 1)
        )

        // All five views share one listener class, and the integer picks which action a tap runs.
        mBinding.lottieConnect.setOnClickListener(MainClickListener(this,0))
        mBinding.imageConnect.setOnClickListener(MainClickListener(this,1))
        mBinding.settings.setOnClickListener(MainClickListener(this,2))
        mBinding.normalServer.setOnClickListener(MainClickListener(this,3))
        mBinding.videoServer.setOnClickListener(MainClickListener(this,4))

        // The ViewModel outlives configuration changes, so the timer text survives a rotation; the
        // observer stops when this activity's lifecycle ends.
        timerViewModel = ViewModelProvider(this).get(TimerViewModel::class.java)
        timerViewModel.displayText.observe(this, Observer { text: String ->
            mBinding.connectTime.text = text
        })
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        // simCountryIso can be empty, for example with no SIM, and then isChina stays false;
        // uppercasing in Locale.US makes the comparison ignore case.
        val countryCode = telephonyManager.simCountryIso
        var isChina = false
        if (!TextUtils.isEmpty(countryCode)) {
            isChina = countryCode.uppercase(Locale.US) == "CN"
        }
        if (isChina) {
            val countryDialog: CountryDialog = CountryDialog(this)
            countryDialog.binding.confirm.setOnClickListener(GuideClickListener(this::finish,1))
            countryDialog.show()
            // Returning here skips the guide, the update check, the ads and the auto connect, and
            // the dialog's confirm button only finishes the activity.
            return
        }

        // auto show guide
        val showGuideDialog = GuideShowAction(this)
        val prefs = getSharedPreferences("app_prefs", MODE_PRIVATE)
        // A default of 0 lies outside any current day range, so the guide shows on first launch.
        val lastAutoTime = prefs.getLong("last_auto_time", 0L)
        val now = System.currentTimeMillis()

        // 今天开始时间（0:00:00）
        val calStart = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val todayStart = calStart.timeInMillis

        // 今天结束时间（23:59:59）
        val calEnd = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        val todayEnd = calEnd.timeInMillis

        // 判断是否在今天时间范围内
        val isToday = lastAutoTime in todayStart..todayEnd

        if (!isToday) {
            showGuideDialog()
            // The timestamp is written only after the guide shows, and apply() saves it
            // asynchronously.
            getSharedPreferences("app_prefs", MODE_PRIVATE).edit()
                .putLong("last_auto_time", now)
                .apply()
        }

        val appUpdateManager = AppUpdateManagerFactory.create(this)

        // app update
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        Log.d("AppUpdateManager", "start get version, app version " + getVersionCode(this))
        // The update lookup is asynchronous: success is handed to UpdateAvailableListener and
        // failure is only logged.
        appUpdateInfoTask.addOnSuccessListener(FunctionSuccessListener(UpdateAvailableListener(this)))
        appUpdateInfoTask.addOnFailureListener { Log.d("AppUpdateManager", "get version failed, $it") }

        // native ads load and show

        showNativeAd(mBinding.adsNativeContainer)
        // The listener is bound to this lifecycle, so it stops receiving interstitial events once
        // the activity is gone.
        AdFactory.addAdLocListener(lifecycle, InterstitialCloseListener(this))
        lifecycleScope.launch { CollectPayingUserJob(this@MainActivity).run() }

        // The auto connect waits 1500 ms inside lifecycleScope, so it never fires if the activity
        // is destroyed first.
        lifecycleScope.launch {
            delay(1500)
            VpsConnection.connectToSelected()
        }
    }

    private fun setVpnListening(listening: Boolean) {
        if (listening) {
            VpnServer.statusCallbacks.add(statusListener)
            VpnServer.connectionCallbacks.add(connectionListener)
        } else {
            VpnServer.statusCallbacks.remove(statusListener)
            VpnServer.connectionCallbacks.remove(connectionListener)
        }
    }

    /**
     * The static launcher references are unregistered and cleared so ReportLaunchers does not keep
     * a destroyed activity's launchers; listening stops to match the registration in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        ReportLaunchers.reportLauncher?.unregister();
        ReportLaunchers.reportLauncher = null;
        ReportLaunchers.resultLauncher?.unregister();
        ReportLaunchers.resultLauncher = null;
        setVpnListening(false)
    }

    override fun onResume() {
        super.onResume()
        inBackground = false
    }

    override fun onStop() {
        super.onStop()
        inBackground = true
    }

    override fun initData() {
        setVpnListening(true)
    }

    /**
     * Only DISCONNECTED is handled; every other status, including null, is ignored.
     */
    private inner class StatusListener : VpnServer.StatusCallback {
        override fun onStatusChanged(status: VpnServer.Status?) {
            when (status) {
                VpnServer.Status.DISCONNECTED -> {
                    Log.e("TestTest", "disconnect updateStatus...")
                    onVpnDisconnected(this@MainActivity)
                }
                else -> {}
            }
        }
    }

    private inner class ConnectionListener : VpnServer.ConnectionCallback {
        override fun onLevelChanged(newLevel: ConnectionStatus?) {
            when (newLevel) {
                // LEVEL_START posts UI mode 2; the listener ignores levels other than start and
                // connected.
                ConnectionStatus.LEVEL_START -> runOnUiThread(MainRunnable(this@MainActivity,2))
                ConnectionStatus.LEVEL_CONNECTED -> {
                    VpsConnection.disconnect()
                    AnalyticsLogger.logEvent("connect_success")
                    // connectJob is cleared when the report opens, so each connection starts
                    // loadingConnected once.
                    if (connectJob == null) {
                        connectJob =  lifecycleScope.launch {
                            loadingConnected(this@MainActivity)
                        }
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * VpnService.prepare returns an Intent while user consent is still needed, and null once it is
     * granted. So the first branch asks for permission, with the result going to
     * ActivityResultListener, and the other two disconnect or connect. The returned Job lets
     * callers wait for or cancel the step.
     */
    fun toggle(): Job {
        return lifecycleScope.launch {
            Log.d("OpenVpnService", "isActive: " + OpenConnector.isActive)
            val vpnIntent = VpnService.prepare(this@MainActivity)
            if (vpnIntent != null) {
                ReportLaunchers.resultLauncher?.launch(vpnIntent)
            } else if (OpenConnector.isActive) {
                disconnectRequested = true
                OpenConnector.disConnect()
            } else {
                VpsConnection.connectToSelected()
            }
        }
    }
}
