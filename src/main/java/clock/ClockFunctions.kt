package clock

import app.notifications.Clock
import java.time.LocalDate
import java.time.LocalDateTime

/** The current date-time of the app's clock. */
fun now(): LocalDateTime = Clock.currentLocalDateTime()

/** The current date of the app's clock. */
fun today(): LocalDate = Clock.today()
