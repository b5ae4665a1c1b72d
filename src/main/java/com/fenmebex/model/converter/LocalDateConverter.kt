package com.fenmebex.model.converter

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Class of the converter used to convert [LocalDate] objects to string representations.
 */
class LocalDateConverter {
    /**
     * Object of the class.
     */
    companion object {
        /**
         * Date time formatter.
         */
        private val FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    }

    /**
     * Method to parse the [LocalDate] object to a string.
     *
     * @param date The [LocalDate] object.
     *
     * @return The string representation of the [LocalDate] object.
     */
    fun format(date: LocalDate?) = date?.format(FORMATTER)

    /**
     * Method to parse the string to a [LocalDate] object.
     *
     * @param date The string representation of the [LocalDate] object.
     *
     * @return The [LocalDate] object.
     */
    fun toLocalDate(date: String?): LocalDate? {
        // A null input returns null without parsing. A malformed string is logged and also returns
        // null, so callers cannot tell bad stored text from a missing value.
        return try {
            // Only ISO_LOCAL_DATE text (year-month-day joined by hyphens) parses.
            date?.let { FORMATTER.parse(date, LocalDate::from) }
        } catch (exception: DateTimeParseException) {
            timber.log.Timber.e(exception, "Error while converting date '$date'")
            null
        }
    }
}
