/*
 * Lets Room persist Date fields through the two converters below.
 */
package converter

import androidx.room.TypeConverter
import java.util.Date

/**
 * Stores dates as epoch milliseconds.
 */
class DataConverters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    /**
     * A null Date stays null.
     */
    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time
}
