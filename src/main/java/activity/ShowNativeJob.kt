/*
 * Shows one native ad for the page through AdFactory, returning early when there is no container,
 * when nativeReady is false, when resumedAd is already set or when no ad is loaded for nativeLoc;
 * every case but the first logs why.
 */
package activity

import androidx.viewbinding.ViewBinding
import app.ad.AdFactory
import app.ad.AdNativeContent
import com.example.activity.LifecycleAdActivity
import com.example.ad.AdType

class ShowNativeJob(private val activity: LifecycleAdActivity<*>) {
    suspend fun run() {
        activity.adContainer ?: return
        if (!activity.nativeReady) {
            activity.logAd("当前页面没有打开 Native")
            return
        }
        if (activity.resumedAd) {
            activity.logAd("当前页面已经添加过 Native")
            return
        }
        if (!AdFactory.hasLoadedAd(activity.nativeLoc)) {
            activity.logAd("当前页面没有可以显示的 Native")
            return
        }
        activity.logAd("尝试显示 Native")
        // Set before showAd, so a later run skips this page.
        activity.resumedAd = true
        AdFactory.showAd(
            activity,
            AdType.NATIVE,
            activity.nativeLoc,
            AdNativeContent(activity.adContainer!!, activity.layoutType)
        )
    }
}
