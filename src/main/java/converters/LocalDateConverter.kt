package converters

import java.time.LocalDate

object LocalDateConverter {
    @JvmStatic
    fun fromString(value: String?): LocalDate? = converter.DateConverter.stringToDate(value)
}
