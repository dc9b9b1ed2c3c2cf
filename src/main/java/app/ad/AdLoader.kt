package app.ad

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.example.ad.AdType

/**
 * Ad加载器接口, 各广告类型由相应的实现进行实现
 */
interface AdLoader<AD : Any> {
    /**
     * 加载广告
     * @param id 广告id
     * @param context 广告被加载的组件
     * @return 广告实例
     */
    suspend fun load(id: String, context: Context) : AD?

    /**
     * 展示广告
     * @param ad 广告实例
     * @param activity 被承载的Activity
     * @param content 用于承载广告的viewGroup
     * @param onClosed 关闭回调
     */
    fun show(ad: AD, activity: AppCompatActivity, content: AdNativeContent?, onClosed: () -> Unit)

    /**
     * loadAllContinuation picks a loader from AdFactory.handlers by request.type; a missing entry
     * makes the load return null.
     */
    val type: AdType
}
