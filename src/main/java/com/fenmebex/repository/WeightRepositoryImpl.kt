/*
 * Stores and reads daily weight entries through the local data source, keeping kilograms in
 * storage and converting to pounds on the way out for imperial users. Saving looks up today's
 * entry first so an existing row is updated rather than duplicated. The chart and progress flows
 * switch to each new date window the statistics repository emits, then map that window's weights
 * to display items.
 */
package com.fenmebex.repository

import android.content.Context
import app.data.DailySummaryLocalDataSource
import app.data.StatisticsRepository
import app.data.repository.WeightRepository
import app.model.Weight
import app.notifications.Clock
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.statistics.StatisticFrequency
import logging.Logger
import result.ActionResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import numbers.MathUtils
import util.WeightDefaults
import progress.ProgressItem
import chart.ChartPointItem
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs

class WeightRepositoryImpl(
    val context: Context,
    val settings: StatisticsRepository,
    val dao: DailySummaryLocalDataSource,
) : WeightRepository {

    override suspend fun refresh() {
        dao.refresh()
    }

    override suspend fun saveTodayWeight(weight: Double?, unitSystem: UnitSystem): ActionResult<Weight> {
        // Null, zero and negative inputs are rejected with a localized message and no stored
        // value.
        if (weight == null || weight <= 0) {
            return ActionResult(false, context.getString(R.string.statistics_add_weight_dialog_error_weight_must_be_greater_than_zero), null)
        }
        // Takes only the first emission of today's weight, so the save works from one snapshot
        // instead of staying subscribed.
        val weightId = getTodayWeight().first()?.id
        val newWeight = Weight(
            id = WeightDefaults.weightIdOrDefault(weightId),
            date = Clock.today(),
            // Weights are stored in kilograms
            value = if (unitSystem == UnitSystem.METRIC) weight else weight * 0.45359237,
        )
        // A non-positive id means no row exists yet, so the id returned by insert becomes the
        // saved weight's id; otherwise the existing id is kept after the update.
        val id = if (newWeight.id <= 0) {
            dao.insert(newWeight)
        } else {
            dao.update(newWeight)
            newWeight.id
        }
        return ActionResult(true, null, newWeight.copy(id = id))
    }

    override fun getWeightEvolutionChartPointItems(statisticFrequency: StatisticFrequency, unitSystem: UnitSystem): Flow<List<ChartPointItem>> {
        return settings.observeAverages(statisticFrequency).flatMapLatest {
            dao.getBetween(it.start, it.end)
        }.map {
            it.map { weight ->
                ChartPointItem(
                    date = weight.date,
                    value = if (unitSystem == UnitSystem.METRIC) {
                        weight.value
                    } else {
                        // Inverse of the save conversion: 68.0388585 kg divided by 0.45359237
                        // gives back 150 lb.
                        weight.value / 0.45359237
                    },
                )
            }
        }
    }

    override fun getWeightEvolutionProgress(statisticFrequency: StatisticFrequency, unitSystem: UnitSystem): Flow<ProgressItem> {
        return settings.observeAverages(statisticFrequency).flatMapLatest {
            dao.getBetween(it.start, it.end)
        }.map {
            val isMetric = unitSystem == UnitSystem.METRIC
            // An empty window yields 0.0 for both ends, which makes progress 0.0 and the displayed
            // value "-".
            val firstValue = it.firstOrNull()?.value?.let { if (isMetric) it else it / 0.45359237 } ?: 0.0
            val lastValue = it.lastOrNull()?.value?.let { if (isMetric) it else it / 0.45359237 } ?: 0.0
            // BigDecimal.valueOf throws NumberFormatException for NaN or infinite values;
            // HALF_EVEN rounds 72.125 to 72.12.
            val lastRounded = try {
                BigDecimal.valueOf(lastValue).setScale(2, RoundingMode.HALF_EVEN).toDouble()
            } catch (e: NumberFormatException) {
                Logger.logError(e, "Unable to round '$lastValue' to double with scale 2")
                0.0
            }

            // Progress is the last value as a percentage of the first, so first 80 and last 72
            // give 90.0 before MathUtils.round; DecimalFormat then shows 72.12 as "72.12" and 72.0
            // as "72.0".
            ProgressItem(
                progress = if (firstValue > 0) MathUtils.round((lastValue.toDouble() / firstValue) * 100) else 0.0,
                label = context.getString(R.string.statistics_weight),
                value = if (it.isNotEmpty()) DecimalFormat("#0.0#").format(lastRounded) else "-",
                unit = if (isMetric) {
                    context.getString(R.string.generic_unit_kg)
                } else {
                    context.resources.getQuantityString(
                        R.plurals.lbs,
                        0.let {
                            val l = try {
                                BigDecimal.valueOf(lastRounded).setScale(0, RoundingMode.HALF_EVEN).toInt()
                            } catch (e: NumberFormatException) {
                                Logger.logError(e, "Unable to round double %f to integer", lastRounded)
                                0
                            }
                            abs(l)
                        }.let { if (it == 0) 1 else it },
                    )
                },
            )
        }
    }

    override fun getTodayWeight(): Flow<Weight?> {
        // Re-subscribes to the date-keyed query whenever the frequency state emits, dropping the
        // previous query.
        return settings.frequencyState().flatMapLatest {
            dao.observeByDate(it)
        }
    }
}
