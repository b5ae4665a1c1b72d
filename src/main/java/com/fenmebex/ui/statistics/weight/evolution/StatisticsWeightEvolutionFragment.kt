/*
 * Shows a line chart of weight points for the frequency passed in the navigation arguments,
 * swapping in a placeholder when there are none. onViewCreated first sets up a listener that shows
 * a toast with the tapped point's rounded weight. It then starts two coroutines that run only
 * while the fragment is resumed. One feeds chart points from the view model into the chart, and
 * the other keeps the unit system field current for the listener. Until the unit-system flow
 * emits, the listener formats with a null unit system.
 */
package com.fenmebex.ui.statistics.weight.evolution

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.fenmebex.R
import com.fenmebex.databinding.FragmentStatisticsWeightEvolutionBinding
import com.fenmebex.domain.UnitSystem
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import app.support.createErrorHandler
import formatting.formatWeightValue
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import weightevolution.StatisticsWeightEvolutionViewModel
import weightevolution.WeightEvolutionArgs
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class StatisticsWeightEvolutionFragment : BaseFragment(R.layout.fragment_statistics_weight_evolution) {

    private val fragmentStatisticsWeightEvolutionBinding by FragmentViewBindingProperty(FragmentStatisticsWeightEvolutionBinding::bind)
    private val viewModel: StatisticsWeightEvolutionViewModel by viewModels()
    private var unitSystem: UnitSystem? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentStatisticsWeightEvolutionBinding.statisticsWeightEvolutionLineChart.legend?.isEnabled = false
        fragmentStatisticsWeightEvolutionBinding.statisticsWeightEvolutionLineChart.setOnChartPointItemSelectedListener { chartPointItem ->
            var value: Double = chartPointItem.value

            // Rounds to two decimals with HALF_EVEN, so 72.345 becomes 72.34. BigDecimal.valueOf
            // throws NumberFormatException for NaN or infinite values, which falls back to 0.0.
            value = try {
                BigDecimal.valueOf(value)
                    .setScale(2, RoundingMode.HALF_EVEN)
                    .toDouble()
            } catch (exception: NumberFormatException) {
                Logger.error(exception, "Unable to round '$value' to double with scale 2")
                0.0
            }

            // The integer argument truncates, so 72.34 passes 72. The pattern keeps at least one
            // decimal, so 72.0 gives "72.0" and 72.34 gives "72.34".
            val text = formatWeightValue(
                requireContext(),
                unitSystem,
                value.toInt(),
                DecimalFormat("#0.0#").format(value)
            )

            showToast(text)
        }

        val args by navArgs<WeightEvolutionArgs>()
        val frequency = args.frequency

        lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while getting weight evolution for $frequency", null)
        ) {
            // Collection is cancelled when the fragment pauses and the flow is collected again
            // from scratch on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel
                    .getWeightEvolutionChartPointItems(frequency)
                    .collect { pointItems ->
                        fragmentStatisticsWeightEvolutionBinding.statisticsWeightEvolutionEmptyPlaceholder.isVisible = pointItems.isEmpty()
                        fragmentStatisticsWeightEvolutionBinding.statisticsWeightEvolutionLineChart.setChartPointItems(pointItems)
                        fragmentStatisticsWeightEvolutionBinding.statisticsWeightEvolutionLineChart.isGone = pointItems.isEmpty()
                    }
            }
        }

        lifecycleScope.launch(createErrorHandler(requireContext(), "Error while getting unit system", null)) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.useCaseDependencies.getUnitSystemUseCase.getUnitSystem()
                    .collect { unitSystem = it }
            }
        }
    }

    companion object
}
