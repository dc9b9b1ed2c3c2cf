package com.example.bean

/**
 * price holds AdValue micros: 1.5 currency units is 1500000.
 */
data class UploadsAdsData(
    val pkgName: String,
    val aid: String,
    val time: Long,
    val adType: Int,
    val ip: String,
    val conutry: String,
    val price: Long,
    // ad currency type
    val currencyCode: String,
    // precision type of the paid ad value
    val precisionType: Int
)
