/*
 * Shows a debt refunding line chart for one statistic frequency, which it reads from the fragment
 * arguments. Tapping a chart point shows a toast with the point's value, rounded and grouped, in
 * kcal. While the view is resumed, the view model's flow for that frequency fills the chart and
 * switches it against an empty placeholder.
 */
package com.fenmebex.ui.statistics.debt.refunding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.fenmebex.R
import com.fenmebex.databinding.FragmentStatisticsDebtRefundingBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import app.support.PreferenceErrorHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import logging.Logger
import refunding.StatisticsDebtRefundingArgs
import refunding.StatisticsDebtRefundingViewModel

class StatisticsDebtRefundingFragment :
    BaseFragment(R.layout.fragment_statistics_debt_refunding) {

    private val fragmentStatisticsDebtRefundingBinding by FragmentViewBindingProperty(
        FragmentStatisticsDebtRefundingBinding::bind
    )
    private val viewModel by viewModels<StatisticsDebtRefundingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(fragmentStatisticsDebtRefundingBinding.statisticsDebtRefundingLineChart) {
            legend?.isEnabled = false
            setOnChartPointItemSelectedListener { chartPointItem ->
                // Rounds the point value to whole calories, falling back to 0
                val roundedValue = try {
                    // BigDecimal.valueOf throws NumberFormatException for NaN or infinite values.
                    // HALF_EVEN rounds ties to the even neighbour, so 2.5 becomes 2 and 3.5
                    // becomes 4.
                    BigDecimal.valueOf(chartPointItem.value)
                        .setScale(0, RoundingMode.HALF_EVEN)
                        .toInt()
                } catch (e: NumberFormatException) {
                    Logger.error(e, "Unable to round double %f to integer", chartPointItem.value)
                    0
                }
                // The pattern groups thousands with the locale's separator, so 12345 is shown as
                // 12,345 in an English locale.
                val formattedCalories = DecimalFormat("###,###").format(roundedValue)
                showToast(
                    getString(
                        R.string.generic_unit_kcal_value,
                        formattedCalories
                    )
                )
            }
        }

        // These arguments come from the bundle that the factory builds, and the delegate reads
        // them when they are first accessed on the next line.
        val navArgs by this.navArgs<StatisticsDebtRefundingArgs>()
        val frequency = navArgs.statisticFrequency
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(),
                "Error while getting debt refunding for $frequency",
                null
            )
        ) {
            // Collection starts each time the fragment resumes and is cancelled when it pauses, so
            // getAll runs again each time the fragment comes back to the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getAll(frequency).collect {
                    // The placeholder and the chart are always set to opposite visibility, so
                    // exactly one of them shows. The chart still receives the empty list.
                    fragmentStatisticsDebtRefundingBinding.statisticsDebtRefundingEmptyPlaceholder.visibility =
                        if (it.isEmpty()) View.VISIBLE else View.GONE
                    with(fragmentStatisticsDebtRefundingBinding.statisticsDebtRefundingLineChart) {
                        setChartPointItems(it)
                        visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }
}
