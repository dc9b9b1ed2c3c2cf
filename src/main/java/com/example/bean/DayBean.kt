package com.example.bean

import entity.HistoryListItem

/**
 * A date heading in the history list (type 0).
 */
data class DayBean(val title: String) : HistoryListItem {
    override val itemType: Int
        get() = 0
}
