package com.fenmebex.persistence

import android.app.Application
import app.model.CartSummary
import app.model.Weight
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatisticAndWeightDatabaseTest {
    private val day = LocalDate.of(2024, 3, 10)

    @Test
    fun cartSummaryOfTheDayIsKeptOncePerDate() = runBlocking {
        val database = Databases.statistic(RuntimeEnvironment.getApplication())
        val dao = database.statisticDao()
        val id = dao.insert(CartSummary(date = day, caloriesConsumed = 1800, caloriesBudget = 2000))
        dao.insert(CartSummary(date = day.minusDays(2), caloriesConsumed = 2500, caloriesBudget = 2000))
        // one summary per date: a second one for the same day is ignored
        assertEquals(-1L, dao.insert(CartSummary(date = day, caloriesConsumed = 1, caloriesBudget = 1)))

        dao.update(CartSummary(id, day, 2100, 2000))
        assertEquals(2100L, dao.observeByDate(day).first()!!.caloriesConsumed)
        assertEquals(day.minusDays(2), dao.observeLatest().first()!!.date)
        assertEquals(listOf(day.minusDays(2), day), dao.observeBetween(day.minusDays(7), day).first().map { it.date })
        assertEquals(1, dao.observeBetween(day.minusDays(1), day).first().size)

        dao.deleteAll()
        assertTrue(dao.observeAll().first().isEmpty())
        assertNull(dao.observeLatest().first())
        database.close()
    }

    @Test
    fun weightsAreSavedEditedAndReadBetweenDates() = runBlocking {
        val database = Databases.weight(RuntimeEnvironment.getApplication())
        val dao = database.weightDao()
        val id = dao.insert(Weight(0, day, 82.5))
        dao.insert(Weight(0, day.minusDays(5), 84.0))

        dao.update(Weight(id, day, 82.0))
        assertEquals(82.0, dao.observeByDate(day).first()!!.value, 0.0)
        assertEquals(listOf(84.0, 82.0), dao.observeBetween(day.minusDays(30), day).first().map { it.value })
        // one weight per date: a second one for the same day is ignored
        assertEquals(-1L, dao.insert(Weight(0, day, 90.0)))

        dao.deleteAll()
        assertNull(dao.observeByDate(day).first())
        database.close()
    }
}
