package datetime

import java.time.LocalDate
import java.time.ZoneOffset

/** The date's start in UTC milliseconds, as MaterialDatePicker reads its dates. */
fun LocalDate.toEpochMillis(): Long = atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
