package dates

import app.notifications.Clock
import java.time.LocalDate

/** The current date of the app's clock. */
fun today(): LocalDate = Clock.today()
