package entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * An item of the history list: a DayBean (type 0) or a HistoryBean (type 1).
 */
interface HistoryListItem : MultiItemEntity
