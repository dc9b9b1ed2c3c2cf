package com.example.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import entity.HistoryListItem

/**
 * One connection: when it started, how long it lasted and where to. A history row (type 1).
 */
@Entity
data class HistoryBean(
    val time: Long,
    val duration: Long,
    val local: String,
    @PrimaryKey(autoGenerate = true)
    val uid: Int = 0,
) : HistoryListItem {
    override val itemType: Int
        get() = 1
}
