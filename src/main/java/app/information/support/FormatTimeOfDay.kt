package util

import android.content.Context
import app.model.Time as TimeOfDay
import formatting.formatTime

/** A time of day as the device shows times. */
fun formatTimeOfDay(context: Context, time: TimeOfDay): String = context.formatTime(time)
