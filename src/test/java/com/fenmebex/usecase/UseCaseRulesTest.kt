package com.fenmebex.usecase

import android.app.Application
import app.bridge.AddPortionDateIntervalAdapter
import app.bridge.CartPortionCreatorAdapter
import app.bridge.StatisticProgressGetter
import app.data.StateLocalDataSourceWrapper
import app.data.repository.SelectedDateRepositoryImpl
import com.fenmebex.domain.UnitSystem
import com.fenmebex.repository.RepositoryGraph
import com.fenmebex.repository.StateRepositoryImpl
import com.fenmebex.repository.local.preferences.StatePreferencesImpl
import com.fenmebex.ui.statistics.StatisticFrequency
import com.fenmebex.ui.statistics.StatisticMode
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The rules the jobs rest on, through the use cases built as the DI builds them, over the real repositories
 * ([RepositoryGraph]: the repositories joined as the app's graph joins them, over in-memory databases).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UseCaseRulesTest {

    private lateinit var graph: RepositoryGraph
    private lateinit var state: StateRepositoryImpl
    private lateinit var selectedDate: SelectedDateRepositoryImpl
    private val today = LocalDate.now()

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        graph = RepositoryGraph(context)
        state = StateRepositoryImpl(StateLocalDataSourceWrapper(StatePreferencesImpl(context)))
        selectedDate = SelectedDateRepositoryImpl(graph.dateTimeLocalDataSource)
    }

    @After
    fun tearDown() = graph.close()

    private suspend fun addPortion(date: LocalDate, kcal: Double) =
        CartPortionCreatorAdapter(graph.cartPortionRepository).createCartPortions(
            1, date.atTime(LocalTime.NOON), "Apple", "Pomme", "", false, "g", 100.0, kcal, foodId = 1L,
        )

    /** Runs the day change as the day-change receiver does when the date moves from today to tomorrow. */
    private suspend fun closeToday() {
        state.updateLastSeenDate()
        selectedDate.setSelectedDate(today.plusDays(1))
        ComputeDayChangeUseCaseImpl(graph.cartRepository, graph.cartSummaryRepository, selectedDate, state, graph.userRepository)
            .runUnitAction()
    }

    @Test
    fun dayChangeCarriesTheDaysDebtOverAndSetsNewDay() = runBlocking {
        val user = graph.userRepository
        addPortion(today, 500.0)
        val budget = user.getDailyCaloriesBudget().first()
        val debtBefore = user.getRemainingCaloriesInDebt().first()

        closeToday()

        assertEquals(debtBefore + 500 - budget, user.getRemainingCaloriesInDebt().first())
        val summary = graph.cartSummaryRepository.observeCartSummary(today).first()!!
        assertEquals(500L, summary.caloriesConsumed)
        assertEquals(budget, summary.caloriesBudget)
        assertTrue(state.isNewDay.first())
    }

    @Test
    fun aPortionAddedToADayAlreadyClosedShiftsTheRemainingDebt() = runBlocking {
        val user = graph.userRepository
        addPortion(today, 500.0)
        closeToday()
        val debtAfterClose = user.getRemainingCaloriesInDebt().first()

        val result = addPortion(today, 300.0)

        assertTrue(result.success)
        assertEquals(debtAfterClose + 300, user.getRemainingCaloriesInDebt().first())
        assertEquals(800L, graph.cartSummaryRepository.observeCartSummary(today).first()!!.caloriesConsumed)
    }

    @Test
    fun portionDatesRunFromTheOldestSummaryButNoMoreThanNineDaysBack() = runBlocking {
        val interval = AddPortionDateIntervalAdapter(graph.cartSummaryRepository)
        assertEquals(today, interval.addPortionDateInterval().first().start)
        assertEquals(today.plusDays(7), interval.addPortionDateInterval().first().end)

        graph.cartSummaryRepository.updateCartSummary(today.minusDays(3), 1000, 2000)
        assertEquals(today.minusDays(3), interval.addPortionDateInterval().first().start)

        graph.cartSummaryRepository.updateCartSummary(today.minusDays(20), 1000, 2000)
        assertEquals(today.minusDays(9), interval.addPortionDateInterval().first().start)
    }

    @Test
    fun statisticProgressFollowsTheModeAndAveragesTheCaloriesConsumed() = runBlocking {
        val summaries = graph.cartSummaryRepository
        val budget = graph.userRepository.getDailyCaloriesBudget().first()
        summaries.updateCartSummary(today.minusDays(1), budget / 2, budget)
        val progress = StatisticProgressGetter(summaries, graph.weightRepository)
        val week = StatisticFrequency.SEVEN_DAYS
        val metric = UnitSystem.METRIC

        assertEquals(50.0, progress.getStatisticProgress(StatisticMode.CALORIE_CONSUMPTION, week, metric).first().progress, 0.5)
        assertEquals(
            summaries.getDebtEvolutionProgress(week, metric).first(),
            progress.getStatisticProgress(StatisticMode.DEBT_EVOLUTION, week, metric).first(),
        )
        assertEquals(
            summaries.getDebtRefundingProgress(week).first(),
            progress.getStatisticProgress(StatisticMode.DEBT_REFUNDING, week, metric).first(),
        )
        assertEquals(
            graph.weightRepository.getWeightEvolutionProgress(week, metric).first(),
            progress.getStatisticProgress(StatisticMode.WEIGHT_EVOLUTION, week, metric).first(),
        )
    }

    @Test
    fun resettingTheCounterEmptiesTheHistoryAndRestartsTheDebtFromTheWeight() = runBlocking {
        addPortion(today, 500.0)
        closeToday()
        val user = graph.userRepository
        val reset = ResetStartingDebtUseCaseImpl(
            graph.cartPortionRepository, graph.cartSummaryRepository, user, graph.weightRepository
        )

        reset(10.0, false, UnitSystem.METRIC)

        assertEquals(0, graph.cartRepository.getCartCount(today).first())
        assertNull(graph.cartSummaryRepository.observeCartSummary(today).first())
        assertEquals(70000L, user.getRemainingCaloriesInDebt().first())
        assertEquals(today, user.getStartingDateOfDebt().first())

        reset(22.0462, false, UnitSystem.IMPERIAL)
        assertEquals(10.0, user.getStartingDebtWeightInKg().first(), 0.01)
    }
}
