package converter

import com.fenmebex.model.converter.LocalDateConverter
import java.time.LocalDate

/**
 * Room converter between [LocalDate] and its ISO string (`yyyy-MM-dd`).
 */
open class DateConverter {
    companion object {
        private val converter = LocalDateConverter()

        @JvmStatic
        fun dateToString(date: LocalDate?): String? = converter.format(date)

        @JvmStatic
        fun stringToDate(value: String?): LocalDate? = converter.toLocalDate(value)

        @JvmStatic
        fun fromLocalDate(date: LocalDate?): String? = converter.format(date)

        @JvmStatic
        fun toLocalDate(value: String?): LocalDate? = converter.toLocalDate(value)
    }
}
