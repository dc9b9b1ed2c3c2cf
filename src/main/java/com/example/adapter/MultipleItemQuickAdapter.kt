/*
 * Shows a history list that mixes date headers and entries. View type 0 uses item_title and is
 * bound from a DayBean, and type 1 uses item_history and is bound from a HistoryBean. Each entry
 * shows its time as hours and minutes, its duration and its location.
 */
package com.example.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bean.DayBean
import com.example.bean.HistoryBean
import com.stablenet.net.R
import entity.HistoryListItem
import java.util.Date

class MultipleItemQuickAdapter : BaseMultiItemQuickAdapter<HistoryListItem, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_title)
        addItemType(1, R.layout.item_history)
    }

    /**
     * convert casts by view type, so an item of type 0 must be a DayBean and one of type 1 a
     * HistoryBean, or the cast throws.
     */
    override fun convert(helper: BaseViewHolder, item: HistoryListItem) {
        when (helper.itemViewType) {
            0 -> {
                // 设置日期标题
                val dayData = item as DayBean
                helper.setText(R.id.title, dayData.title)
            }
            1 -> {
                // 设置历史记录
                val historyData = item as HistoryBean
                // 将时间戳转换为指定格式的时间
                val date = Date(historyData.time)
                // HH:mm is 24-hour and drops the date, so a timestamp at 3:05 pm shows as 15:05.
                val formattedTime = TimeUtils.date2String(date, "HH:mm")
                helper.setText(R.id.textView17, formattedTime)
                // The duration is printed as stored with a fixed unit, so 5 becomes "5 minutes".
                helper.setText(R.id.dur, "${historyData.duration} minutes")
                helper.setText(R.id.country, " ${historyData.local}")
            }
        }
    }
}
