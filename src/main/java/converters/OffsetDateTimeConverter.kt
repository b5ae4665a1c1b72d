package converters

import java.time.OffsetDateTime

object OffsetDateTimeConverter {
    @JvmStatic
    fun fromString(value: String?): OffsetDateTime? = converter.DateTimeConverters.toOffsetDateTime(value)
}
