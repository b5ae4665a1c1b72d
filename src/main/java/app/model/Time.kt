package app.model

/**
 * A time of day.
 *
 * @property hour The hour component
 * @property minute The minute component
 */
data class Time(val hour: Int, val minute: Int)
