package com.example.ad

//START      开屏
//INTER      插屏广告
//NATIVE     原生广告
//BANNER     banner广告
enum class AdLoc(val id: Int) {
    /**
     * Several entries share an id, so the id alone cannot tell START from START_EXT.
     */
    START(0),
    START_EXT(0),
    INTER(1),
    INTER_EXT(1),

    NATIVE(2),
    NATIVE_EXT(2),
    VIDEO(4),

    BANNER(3),
}
