package com.fenmebex.repository.local

import kotlinx.coroutines.flow.Flow
import model.TimeInterval
import java.time.OffsetDateTime

// Pairs the given start time with the end of each current day.
fun DateTimeLocalDataSourceImpl.todayDateTimeInterval(startTime: OffsetDateTime): Flow<TimeInterval> {
    // Dates are turned into end-of-day times before being paired with startTime.
    return TodayDateTimeIntervalFlow(
        TodayDateTimeAtEndOfDayFlow(currentDate),
        startTime
    )
}
