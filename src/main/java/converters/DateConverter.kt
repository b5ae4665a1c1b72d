package converters

/**
 * The same [converter.DateConverter], under the package some DAOs import.
 */
class DateConverter : converter.DateConverter()
