/*
 * Lists the statistic time ranges with fixed integer codes, and byCode turns a stored code back
 * into its constant.
 */
package com.fenmebex.ui.statistics

enum class StatisticFrequency(val code: Int) {
    SEVEN_DAYS(0),
    FIFTEEN_DAYS(1),
    ONE_MONTH(2),
    THREE_MONTHS(3),
    SIX_MONTHS(4),
    YEAR(5),
    ALL(6);

    companion object {
        val byCode: Map<Int, StatisticFrequency> = values().associateBy(StatisticFrequency::code)
    }
}
