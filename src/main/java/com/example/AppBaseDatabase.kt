package com.example

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.example.bean.HistoryBean
import converter.DataConverters

/**
 * The connection-history database; AppBaseDatabase_Impl is its generated implementation.
 */
@Database(entities = [HistoryBean::class], version = 1)
@TypeConverters(DataConverters::class)
abstract class AppBaseDatabase : RoomDatabase()
