package converter

import converters.LocalDateTimeConverter
import java.time.LocalDateTime

object DateTimeParser {
    @JvmStatic
    fun parse(value: String?): LocalDateTime? = LocalDateTimeConverter.fromString(value)
}
