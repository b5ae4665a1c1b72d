package converters

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Room converter between [LocalDateTime] and its local ISO string without offset (`2024-01-31T09:15:00.000`),
 * the form of `cart_portions.creation_datetime`.
 */
object LocalDateTimeConverter {
    private val FORMATTER = DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss.SSS")

    @JvmStatic
    fun fromString(value: String?): LocalDateTime? =
        value?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }

    @JvmStatic
    fun format(dateTime: LocalDateTime?): String? = dateTime?.format(FORMATTER)
}
