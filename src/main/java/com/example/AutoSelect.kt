package com.example

import android.util.Log
import com.example.bean.VpsBeanItem
import ping.PingRoutine
import kotlinx.coroutines.coroutineScope

/**
 * 自动选择如下所示：
 * 1、提取出所有Vps IP，对所有ip进行ping
 * 2、过滤出所有ping成功的VPS IP
 * 3、按权重降序排列后按权重分组随机选出VPS，没有可用VPS时从全部VPS中随机选择
 */
object AutoSelect {

    /**
     * Reverses the operands so that higher priority sorts first, giving descending order.
     */
    private class PriorityComparator : Comparator<VpsBeanItem> {
        override fun compare(o1: VpsBeanItem, o2: VpsBeanItem): Int {
            return o2.priority.compareTo(o1.priority)
        }
    }

    suspend fun autoSelect() {
        val ips = App.serverList.map { it.ip }
        val ping = PingRoutine(ips, timeout = 3_000)
        val pingResults = coroutineScope(ping)
            .filter { (_, it) -> it.first }
        // Keeps every pending task whose ip is among the successful pings, so tasks that share an
        // ip all stay.
        val available = App.serverList.filter { item ->
            item.ip == pingResults.find { it.first == item.ip }?.first
        }
        val sorted = available.sortedWith(PriorityComparator())
        // With no successful ping, a random pending task is picked, and random() throws if
        // serverList is empty.
        var selected: VpsBeanItem = sorted.randomOrNull() ?: App.serverList.random()
        // The first entry of sorted has the highest priority; the pick is made within its group.
        for (item in sorted.take(1)) {
            val priorityList = sorted.filter { it.priority == item.priority }
            selected = if (priorityList.size == 1) {
                priorityList[0]
            } else {
                priorityList.random()
            }
        }
        Log.d("PingInfo", sorted.joinToString())
        Log.d("PingInfo", "select $selected")
        VpsConnection.selectedVps.postValue(selected)
        VpsConnection.currentVps.postValue(selected)
        VpsConnection.connecting.postValue(false)
    }

}
