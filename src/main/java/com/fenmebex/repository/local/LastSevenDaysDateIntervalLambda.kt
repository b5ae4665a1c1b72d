/*
 * Passes the data source's yesterday date and the given date to LastSevenDaysMapFlow and returns
 * that flow.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

class LastSevenDaysDateIntervalLambda(
    private val dataSource: DateTimeLocalDataSourceImpl
) {
    suspend operator fun invoke(date: LocalDate): Flow<LocalDate> {
        return LastSevenDaysMapFlow(dataSource.getYesterdayDate(), date)
    }
}
