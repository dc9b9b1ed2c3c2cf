package app.ad

import android.view.ViewGroup
import com.example.ad.NativeLayoutType

/**
 * 需要承载native的viewGroup
 * 展示本地广告的LayoutType
 */
data class AdNativeContent(val adContainer: ViewGroup, val layoutType: NativeLayoutType)
