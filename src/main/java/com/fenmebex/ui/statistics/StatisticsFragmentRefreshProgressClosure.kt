package com.fenmebex.ui.statistics

import androidx.navigation.a
import androidx.navigation.f
import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.CoroutineScope
import support.isAttached

internal class StatisticsFragmentRefreshProgressClosure(
    private val fragment: StatisticsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val statisticMode = fragment.statisticMode
        val statisticFrequency = fragment.statisticFrequency
        viewModel.useCases
            .unitSystem.observe().f { unitSystem: UnitSystem ->
                viewModel.useCases
                    .statisticProgress.compute(statisticMode, statisticFrequency, unitSystem)
            }.a().collect { progress ->
                // Updates arriving after the fragment lost its views are ignored
                if (fragment.isAttached) {
                    with(fragment) {
                        with(progressBinding) {
                            gauge.setGaugeProgress(progress.gaugeProgress)
                            label.text = progress.label
                            value.text = progress.value
                            unit.text = progress.unit
                        }
                    }
                }
            }
    }
}
