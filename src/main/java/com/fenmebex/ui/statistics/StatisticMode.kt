/*
 * Lists the statistic display modes with fixed integer codes, and byCode maps a code back to its
 * mode.
 */
package com.fenmebex.ui.statistics

enum class StatisticMode(val code: Int) {
    CALORIE_CONSUMPTION(0),
    DEBT_EVOLUTION(1),
    DEBT_REFUNDING(2),
    WEIGHT_EVOLUTION(3);

    companion object {
        val byCode: Map<Int, StatisticMode> = values().associateBy(StatisticMode::code)
    }
}
