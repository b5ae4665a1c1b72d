package com.fenmebex.dashboard

import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.dashboard.TodayWeightChangeFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The real-time note's rule: calories over the budget become weight, 7000 kcal a kg, 3200 kcal a lb. */
class DashboardRulesTest {

    @Test
    fun caloriesOverTheBudgetAreAMetricWeightGain() = runBlocking {
        assertEquals(0.1, TodayWeightChangeFlow(flowOf(2700L to 2000L), UnitSystem.METRIC).first(), 1e-9)
    }

    @Test
    fun caloriesUnderTheBudgetAreAnImperialWeightLoss() = runBlocking {
        assertEquals(-0.25, TodayWeightChangeFlow(flowOf(1200L to 2000L), UnitSystem.IMPERIAL).first(), 1e-9)
    }
}
