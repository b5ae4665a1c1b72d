package converters

/**
 * The same [converter.DateTimeConverters], under the package some DAOs import.
 */
class DateTimeConverters : converter.DateTimeConverters()
