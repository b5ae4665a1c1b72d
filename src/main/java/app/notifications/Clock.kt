package app.notifications

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime

/**
 * The app's source of the current date and time (the system clock unless [source] is set).
 */
object Clock {
    @JvmStatic
    var source: java.time.Clock = java.time.Clock.systemDefaultZone()

    @JvmStatic
    fun now(): OffsetDateTime = OffsetDateTime.now(source)

    @JvmStatic
    fun currentTime(): OffsetDateTime = now()

    @JvmStatic
    fun currentLocalDateTime(): LocalDateTime = LocalDateTime.now(source)

    @JvmStatic
    fun today(): LocalDate = LocalDate.now(source)
}
