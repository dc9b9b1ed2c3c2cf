/*
 * Holds one server entry; isSelect is mutable and outside equality.
 */
package com.example.bean

data class VpsBeanItem(
    val ip: String = "",
    val vpsname: String?,
    val local: String?,
    val port: String,
    val priority : Int = 0,
) {
    var isSelect = false
}
