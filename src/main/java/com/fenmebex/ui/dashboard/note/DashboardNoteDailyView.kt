/*
 * Fills the daily dashboard note with consumed calories against the budget, the calorie debt since
 * a start date, and the shown date. Each setter writes its own text fields independently, so they
 * can be called in any order.
 */
package com.fenmebex.ui.dashboard.note

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import com.fenmebex.R
import com.fenmebex.helpers.binding.ViewGroupViewBindingProperty
import com.fenmebex.databinding.ViewDashboardNoteDailyBinding
import logging.Logger
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.ZoneId

class DashboardNoteDailyView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    private val viewDashboardNoteDailyBinding: ViewDashboardNoteDailyBinding by ViewGroupViewBindingProperty(ViewDashboardNoteDailyBinding::inflate)

    init {
        // Creates the binding right away
        viewDashboardNoteDailyBinding.todayCaloriesCount
    }

    fun setCalorieCounts(consumedCalories: Long, dailyCaloriesBudget: Long) {
        // Negative inputs are only logged. Execution continues and the negative number is still
        // displayed.
        if (consumedCalories < 0) {
            Logger.error(
                IllegalArgumentException("Negative value."),
                "Consumed calories should not be negative '$consumedCalories'"
            )
        }
        if (dailyCaloriesBudget < 0) {
            Logger.error(
                IllegalArgumentException("Negative value."),
                "Daily calories budget should not be negative '$dailyCaloriesBudget'"
            )
        }
        // The "#" pattern has no grouping, so 1850 shows as "1850" and -20 shows as "-20".
        viewDashboardNoteDailyBinding.todayCaloriesCount.text = DecimalFormat("#").format(consumedCalories)
        viewDashboardNoteDailyBinding.dailyCaloriesBudget.text = context.getString(R.string.calories_budget, dailyCaloriesBudget)
    }

    fun setDebtProgress(startingDateOfDebt: LocalDate, debtProgress: Long) {
        // The start date is taken at local midnight in the system zone, converted to epoch millis,
        // and formatted as a date with an abbreviated month.
        val sinceDate = DateUtils.formatDateTime(
            context,
            startingDateOfDebt.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
        )
        viewDashboardNoteDailyBinding.caloriesEvolution.text =
            context.getString(R.string.dashboard_calorie_count_progress_since_date, sinceDate)
        // Positives get an explicit "+" and grouping follows the default locale. For example, 1200
        // becomes "+1,200", -350 becomes "-350", and 0 becomes "+0".
        val negativeFormat = DecimalFormat("###,###").apply {
            positivePrefix = "+"
        }
        viewDashboardNoteDailyBinding.caloriesCount.text = context.getString(R.string.generic_unit_kcal_value, negativeFormat.format(debtProgress))
    }

    fun setDate(date: LocalDate) {
        // The date is shown with an abbreviated weekday and no year.
        viewDashboardNoteDailyBinding.date.text = DateUtils.formatDateTime(
            context,
            date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_ABBREV_WEEKDAY or
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
        )
    }
}
