package com.fenmebex.repository.local

import app.data.StatisticsRepository
import app.notifications.Clock
import com.fenmebex.ui.statistics.StatisticFrequency
import kotlinx.coroutines.flow.j_2
import v3.StateFlowFactory
import java.time.LocalDate

class DateTimeLocalDataSourceImpl: StatisticsRepository {
    private val dateFlow = StateFlowFactory.create(Clock.today())
    override fun frequencyState() = dateFlow

    override fun observeStatistics(frequency: StatisticFrequency) = j_2(
        DateTimeLocalDataSourceImplGetPastDateIntervalInlinedMapClosure(dateFlow),
        DateTimeLocalDataSourceImplGetPastDateIntervalInlinedMapClosure2(dateFlow, frequency),
        DateTimeLocalDataSourceImplGetPastDateIntervalClosure3(),
    )

    override fun observeAverages(statisticFrequency: StatisticFrequency) = j_2(
        DateTimeLocalDataSourceImplGetDateIntervalInlinedMapClosure(dateFlow, statisticFrequency),
        dateFlow,
        DateTimeLocalDataSourceImplGetDateIntervalClosure2(),
    )

    override fun observeAvailableDates() = j_2(
        DateTimeLocalDataSourceImplGetSevenDaysAgoDateInlinedMapClosure(dateFlow),
        observeYesterdayDate(),
        DateTimeLocalDataSourceImplGetLastSevenDaysDateIntervalClosure(),
    )


    override fun setSelectedDate(date: LocalDate) {
        dateFlow.value = date
    }

    override fun observeYesterdayDate() = DateTimeLocalDataSourceImplGetYesterdayDateInlinedMapClosure(dateFlow)
}
