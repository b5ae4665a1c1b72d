/*
 * Shows a line chart of debt evolution for the frequency passed in the fragment arguments. The
 * chart is set up first, so that tapping a point shows its value in kcal as a toast. The view
 * model's data is then collected while the fragment is resumed, and each emission swaps between
 * the chart and an empty placeholder.
 */
package com.fenmebex.ui.statistics.debt.evolution

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.fenmebex.R
import com.fenmebex.databinding.FragmentStatisticsDebtEvolutionBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import debtevolution.StatisticsDebtEvolutionFragmentArgs
import debtevolution.StatisticsDebtEvolutionViewModel
import app.support.PreferenceErrorHelper
import kotlinx.coroutines.launch
import logging.Logger
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

internal class StatisticsDebtEvolutionFragment : BaseFragment(
    layout = R.layout.fragment_statistics_debt_evolution
) {

    companion object

    private val fragmentStatisticsDebtEvolutionBinding by FragmentViewBindingProperty(
        FragmentStatisticsDebtEvolutionBinding::bind
    )
    private val viewModel by viewModels<StatisticsDebtEvolutionViewModel>()

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(fragmentStatisticsDebtEvolutionBinding.statisticsDebtEvolutionLineChart) {
            legend?.isEnabled = false

            setOnChartPointItemSelectedListener { chartPointItem ->
                val y = try {
                    // Rounds half to even, so 2.5 becomes 2 and 3.5 becomes 4. A NaN or infinite
                    // value makes BigDecimal.valueOf throw, and the toast then shows 0.
                    BigDecimal.valueOf(chartPointItem.value).setScale(0, RoundingMode.HALF_EVEN).toInt()
                } catch (e: NumberFormatException) {
                    Logger.error(e, "Unable to round double %f to integer", chartPointItem.value)
                    0
                }
                // Groups thousands with the default locale's separator, so 12345 gives 12,345.
                val formatted = DecimalFormat("###,###").format(y) ?: ""
                val text = getString(R.string.generic_unit_kcal_value, formatted)
                showToast(text)
            }
        }

        val args: StatisticsDebtEvolutionFragmentArgs by navArgs()
        val frequency = args.statisticFrequency
        // The handler is added to the launch context, with the frequency in its message.
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(),
                "Error while getting debt evolution for $frequency",
                null
            )
        ) {
            // Collection starts on each resume and is cancelled on pause, so the flow is collected
            // again when the user returns.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // An empty list shows the placeholder and hides the chart; any other list does the
                // reverse.
                viewModel.debtEvolution(frequency).collect { data ->
                    fragmentStatisticsDebtEvolutionBinding.statisticsDebtEvolutionEmptyPlaceholder.isVisible = data.isEmpty()

                    fragmentStatisticsDebtEvolutionBinding.statisticsDebtEvolutionLineChart.apply {
                        setChartPointItems(data)
                        isVisible = data.isNotEmpty()
                    }
                }
            }
        }
    }
}
