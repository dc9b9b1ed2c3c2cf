package app.ad

import com.example.ad.AdLoc
import com.example.ad.AdType

/**
 * A slot waiting to load: the unit id, where it shows and its format.
 */
data class AdRequest(val id: String, val loc: AdLoc, val type: AdType)
