package converter

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Room converter between [OffsetDateTime] and its ISO string in UTC (`2024-01-31T08:15:00.000Z`).
 */
open class DateTimeConverters {
    fun toTimestamp(dateTime: OffsetDateTime?): String? = format(dateTime)

    companion object {
        private val FORMATTER = DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss.SSS'Z'")

        @JvmStatic
        fun format(dateTime: OffsetDateTime?): String? =
            dateTime?.withOffsetSameInstant(ZoneOffset.UTC)?.format(FORMATTER)

        @JvmStatic
        fun toOffsetDateTime(value: String?): OffsetDateTime? =
            value?.let { OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME) }

        @JvmStatic
        fun stringToDateTime(value: String?): OffsetDateTime? = toOffsetDateTime(value)
    }
}
