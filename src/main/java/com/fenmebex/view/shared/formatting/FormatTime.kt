package formatting

import android.content.Context
import android.text.format.DateFormat
import app.model.TimeOfDay
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** A time of day as the device shows times (12 or 24 hours). */
fun Context.formatTime(time: TimeOfDay): String {
    val pattern = if (DateFormat.is24HourFormat(this)) "HH:mm" else "h:mm a"
    return LocalTime.of(time.hour, time.minute).format(DateTimeFormatter.ofPattern(pattern))
}
