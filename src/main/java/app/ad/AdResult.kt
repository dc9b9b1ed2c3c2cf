package app.ad

import com.example.ad.AdLoc
import com.example.ad.AdType

/**
 * 广告缓存读取结果
 */
data class AdResult(val id: String, val loc: AdLoc, val type: AdType, val time: Long, val ad: Any)
