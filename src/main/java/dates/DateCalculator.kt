package dates

import com.fenmebex.ui.statistics.StatisticFrequency
import java.time.LocalDate

/** The first day of the statistics period that ends on a date. */
object DateCalculator {

    /** The first day of the period of [frequency] ending on [date] (ALL: the epoch). */
    @JvmStatic
    fun calculateDate(date: LocalDate, frequency: StatisticFrequency): LocalDate = when (frequency) {
        StatisticFrequency.SEVEN_DAYS -> date.minusDays(6)
        StatisticFrequency.FIFTEEN_DAYS -> date.minusDays(14)
        StatisticFrequency.ONE_MONTH -> date.minusMonths(1).plusDays(1)
        StatisticFrequency.THREE_MONTHS -> date.minusMonths(3).plusDays(1)
        StatisticFrequency.SIX_MONTHS -> date.minusMonths(6).plusDays(1)
        StatisticFrequency.YEAR -> date.minusYears(1).plusDays(1)
        StatisticFrequency.ALL -> LocalDate.EPOCH
    }
}
