/*
 * Keeps one shared registry of ad requests, loaded ads and shown slots, and sends each show to a
 * per-type loader looked up by AdType. loadAdConfig fills pendingAds from the first config entry.
 * loadPendingAds then starts a background load for each request that passes the VPN and
 * paying-traffic checks and has no loaded ad. showAd picks a loaded ad for a slot and passes it to
 * showResultAd, which removes it and calls loadPendingAds again. The lists are
 * CopyOnWriteArrayList, so iterating them while coroutines add or remove entries does not throw.
 */
package app.ad

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.ad.fullscreen.InterstitialAdLoader
import app.ad.fullscreen.RewardedAdLoader
import app.remoteconfig.ReferrerHolder
import com.example.AdConfig
import com.example.ad.AdLifecycle
import com.example.ad.AdLoc
import com.example.ad.AdType
import com.example.openvpn.extal.OpenConnector
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 统一加载/展示入口
 */
@SuppressLint("StaticFieldLeak")
object AdFactory {

    /* ---------------- 全局通知 ---------------- */
    fun interface AdLocListener {
        fun onLocReady(loc: AdLoc)
    }

    /**
     * Filled only by loadAdConfig here, one request per configured slot.
     */
    val pendingAds = CopyOnWriteArrayList<AdRequest>()
    /**
     * Ads ready to show; showAd drops entries at least an hour old, and showResultAd removes each
     * ad it shows.
     */
    internal val loadedAds  = CopyOnWriteArrayList<AdResult>()
    /**
     * loadPendingAds skips any slot listed here.
     */
    internal val shownLocs = CopyOnWriteArrayList<AdLoc>()

    /**
     * One loader per AdType, keyed by the type it reports; associateBy keeps the last loader if
     * two report the same type. The cast is unchecked, so each loader's show receives the stored
     * ad as Any.
     */
    @Suppress("UNCHECKED_CAST")
    internal val handlers: Map<AdType, AdLoader<Any>> =
        listOf<AdLoader<*>>(
            StartAdLoader(),
            InterstitialAdLoader(),
            NativeAdLoader(),
            BannerAdLoader(),
            RewardedAdLoader()
        ).associateBy { it.type } as Map<AdType, AdLoader<Any>>

    /* 已展示的 AdView / NativeAd 与页面生命周期的绑定 */
    private val lifecycles = CopyOnWriteArrayList<AdLifecycle>()

    /* 监听器 */
    internal val adListeners = CopyOnWriteArrayList<AdLocListener>()

    /**
     * The listener hears every loaded slot until the lifecycle is destroyed.
     */
    fun addAdLocListener(lifecycle: Lifecycle, listener: AdLocListener) {
        // The listener is added at once, then removed when its lifecycle reaches ON_DESTROY.
        adListeners.add(listener)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) adListeners.remove(listener)
        })
    }



    private fun addPendingAd(s: String, loc: AdLoc, type: AdType) {
        // An empty id means the slot is not configured, so no request is queued.
        if (s.isNotEmpty()) {
            pendingAds.add(AdRequest(s, loc, type))
        }
    }

    fun hasLoadedAd(loc: AdLoc): Boolean {
        // Maps an EXT slot to its base slot so both forms give the same answer;
        // hasLoadedAd(START_EXT) checks START and START_EXT.
        val normalLoc = when (loc) {
            AdLoc.START, AdLoc.START_EXT ->  AdLoc.START
            AdLoc.NATIVE, AdLoc.NATIVE_EXT ->  AdLoc.NATIVE
            AdLoc.INTER, AdLoc.INTER_EXT ->  AdLoc.INTER
            else -> loc
        }
        val locList = when (normalLoc) {
            AdLoc.START -> listOf(AdLoc.START, AdLoc.START_EXT)
            AdLoc.NATIVE -> listOf(AdLoc.NATIVE, AdLoc.NATIVE_EXT)
            AdLoc.INTER -> listOf(AdLoc.INTER, AdLoc.INTER_EXT)
            else -> listOf(normalLoc)
        }
        locList.forEach { candidate ->
            if (loadedAds.any { it.loc == candidate }) {
                return true
            }
        }
        return false
    }

    fun loadPendingAds(context: Context) {
        pendingAds.forEach { pending ->
            val vpnStatus = OpenConnector.isActive
            if (!vpnStatus && pending.loc == AdLoc.NATIVE_EXT) {
                Log.d("AdFactory", "当前没有连接 VPN，不加载 NATIVE EXT")
                return@forEach
            }
            if (!vpnStatus && pending.loc == AdLoc.START_EXT) {
                Log.d("AdFactory", "当前没有连接 VPN，不加载 START EXT")
                return@forEach
            }
            // Without VPN only START and NATIVE requests go on; INT, BAN and REWARDED are all
            // skipped.
            if (!vpnStatus &&
                (pending.type == AdType.INT || pending.type == AdType.BAN || pending.type == AdType.REWARDED)) {
                Log.d("AdFactory", "当前没有连接 VPN，不加载 ${pending.loc}")
                return@forEach
            }
            // Native requests also need paying traffic, whether or not the VPN is connected.
            if (!ReferrerHolder.payingFlow.value && pending.type == AdType.NATIVE) {
                Log.d("AdFactory", "检测到自然流量的用户，不展示原生广告")
                return@forEach
            }
            // Skips slots that already hold a loaded ad, so loads are not duplicated. The load
            // runs in GlobalScope, not tied to the context's lifecycle.
            if (loadedAds.find { it.loc == pending.loc } == null && !shownLocs.contains(pending.loc)) {
                Log.d("AdFactory", "开始拉$pending")
                GlobalScope.launch {
                    loadAllContinuation(pending, context)
                }
            }
        }
    }

    suspend fun showAd(
        activity: AppCompatActivity,
        type: AdType,
        loc: AdLoc,
        content: AdNativeContent? = null,
        block: () -> Unit = {

        },
    ) = runCatching {
        // Matches by type only, so any loaded ad of that type can serve this slot.
        var lstAd = loadedAds.filter { it.type == type }
        Log.d("AdFactory", "到达广告位：$loc")
        if (lstAd.isEmpty()) {
            block.invoke()
            return@runCatching
        }
        lstAd.forEach {
            // 移除过期广告
            if (Date().time - it.time >= 1 * 3600000) {
                Log.d("AdFactory", "广告过期了，id：${it.id}")
                loadedAds.remove(it)
            }
        }
        // Keeps only the ads that survived the expiry pass.
        lstAd = lstAd.filter { loadedAds.contains(it) }
        // 寻找最优广告
        val adResult = when (loc) {
            AdLoc.START -> {
                val extAd = lstAd.find { it.loc == AdLoc.START_EXT }
                val normalAd = lstAd.sortedByDescending { it.loc == loc }.firstOrNull()
                Log.d("AdFactory", "廣告查詢 extAd:$extAd, mediaAd:${null}, normalAd:$normalAd")
                extAd ?: normalAd
            }
            AdLoc.NATIVE -> {
                val extAd = lstAd.find { it.loc == AdLoc.NATIVE_EXT }
                val normalAd = lstAd.sortedByDescending { it.loc == loc }.firstOrNull()
                Log.d("AdFactory", "廣告查詢 extAd:$extAd, mediaAd:${null}, normalAd:$normalAd")
                extAd ?: normalAd
            }
            AdLoc.INTER -> {
                val extAd = lstAd.find { it.loc == AdLoc.INTER_EXT }
                val normalAd = lstAd.sortedByDescending { it.loc == loc }.firstOrNull()
                Log.d("AdFactory", "廣告查詢 extAd:$extAd, normalAd:$normalAd")
                extAd ?: normalAd
            }
            else -> {
                lstAd.sortedByDescending { it.loc == loc }.firstOrNull()
            }
        }
        // If every ad expired, adResult is null; the !! throws and onFailure runs block.
        showResultAd(activity, type, content, adResult!!, block)
    }.onFailure {
        block.invoke()
    }

    private suspend fun showResultAd(
        context: AppCompatActivity,
        type: AdType,
        content: AdNativeContent?,
        res: AdResult,
        block: () -> Unit,
    ) {
        val any = res.ad
        handlers[type]?.show(any, context, content, block)
        // Banner and native ads are bound to the activity lifecycle; the callback drops that
        // binding.
        if (any is AdView || any is NativeAd) {
            lifecycles.add(
                AdLifecycle(any, context.lifecycle, content) { lifecycles.removeAll { it.ad == any } }
            )
        }
        // Removed after showing so it is not shown twice; the reload can then refill this slot.
        loadedAds.remove(res)
        loadPendingAds(context)
    }



    /* ---------------- 对外配置 ---------------- */
    fun loadAdConfig(listAdConfig: List<AdConfig>) {
        // An empty list keeps the current requests; entries after the first are ignored.
        if (listAdConfig.isEmpty()) return
        val config = listAdConfig[0]
        // Clearing first makes a new config replace the old requests; loadedAds is left as it is.
        pendingAds.clear()
        config.let { ad ->
            addPendingAd(ad.adStart, AdLoc.START, AdType.START)
            addPendingAd(ad.startExt, AdLoc.START_EXT, AdType.START)
            addPendingAd(ad.adInt, AdLoc.INTER, AdType.INT)
            addPendingAd(ad.intExt, AdLoc.INTER_EXT, AdType.INT)
            addPendingAd(ad.adNav, AdLoc.NATIVE, AdType.NATIVE)
            addPendingAd(ad.navExt, AdLoc.NATIVE_EXT, AdType.NATIVE)
        }
    }
}
