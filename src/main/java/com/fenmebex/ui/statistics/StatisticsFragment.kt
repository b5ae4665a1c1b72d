/*
 * Shows statistics in one of four modes. Each mode has its own pager adapter whose pages are
 * statistic frequencies, and a progress section sits alongside. onViewCreated wires the buttons,
 * starts on the calorie adapter, links the tabs to the pager, and launches a coroutine that
 * applies the saved mode and frequency without saving them again. Later changes, such as a tab
 * reselect or a page swipe, pass animateTransition true, which saves the value and records a
 * tracking event. currentStatisticsPagerAdapter, statisticMode and statisticFrequency are shared
 * between the page callback and setStatisticMode, and progress reloads go through progressJob.
 */
package com.fenmebex.ui.statistics

import com.fenmebex.databinding.FragmentStatisticsBinding
import com.fenmebex.databinding.LayoutStatisticsContentBinding
import com.fenmebex.databinding.LayoutStatisticsProgressBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import c7.DebtClickListener
import com.google.android.material.tabs.TabLayoutMediator
import com.fenmebex.R
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.ViewPager2LifecycleObserver
import com.fenmebex.ui.statistics.calorie.consumption.CalorieConsumptionFragmentFactory
import com.fenmebex.ui.statistics.debt.evolution.DebtEvolutionFragmentFactory
import com.fenmebex.ui.statistics.debt.refunding.StatisticsDebtRefundingFragmentFactory
import com.fenmebex.ui.statistics.weight.evolution.WeightEvolutionFragmentFactory
import app.support.PreferenceErrorHelper
import app.statistics.gauge.GaugeClickListener
import app.statistics.gauge.GaugeRefundClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import q1.StatisticTabConfigurator
import qd.StatisticsViewModel
import app.ui.base.BaseFragment
import rd.StatisticFragmentFactory
import t1.StartRunnable
import vc.FrequencyClickListener
import vc.ModeClickListener
import vd.ScreenCallbacks
import addweight.AddWeightDialogListener

class StatisticsFragment : BaseFragment(R.layout.fragment_statistics), ScreenCallbacks, AddWeightDialogListener {

    /**
     * All three bindings are bound from the same fragment view, so views reached through any of
     * them belong to one hierarchy.
     */
    val fragmentStatisticsBinding by FragmentViewBindingProperty(FragmentStatisticsBinding::bind)
    val layoutStatisticsContentBinding by FragmentViewBindingProperty(LayoutStatisticsContentBinding::bind)
    val layoutStatisticsProgressBinding by FragmentViewBindingProperty(LayoutStatisticsProgressBinding::bind)

    /**
     * The four mode adapters are created once in onViewCreated and reused on every mode switch;
     * touching them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var statisticsCalorieConsumptionPagerAdapter: CalorieConsumptionFragmentFactory
    private lateinit var statisticsDebtEvolutionPagerAdapter: DebtEvolutionFragmentFactory
    private lateinit var statisticsDebtRefundingPagerAdapter: StatisticsDebtRefundingFragmentFactory
    private lateinit var statisticsWeightEvolutionPagerAdapter: WeightEvolutionFragmentFactory
    /**
     * Always one of the four adapters above; both the page callback and setStatisticMode read it,
     * so it must be swapped before the pager's adapter is.
     */
    private lateinit var currentStatisticsPagerAdapter: StatisticFragmentFactory

    /**
     * When reloading statistic progress, the previous reload job is canceled.
     */
    private var progressJob: Job? = null

    /**
     * Scoped to this fragment through viewModels(), so the closures reach the statistic repository
     * through it.
     */
    internal val viewModel by viewModels<StatisticsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layoutStatisticsProgressBinding.statisticsAddWeightButton.setOnClickListener(GaugeClickListener(this, 3))
        fragmentStatisticsBinding.statisticsModeCalorieConsumptionButton.setOnClickListener(ModeClickListener(this, 4))
        fragmentStatisticsBinding.statisticsModeWeightEvolutionButton.setOnClickListener(FrequencyClickListener(this, 3))
        fragmentStatisticsBinding.statisticsModeDebtRefundingButton.setOnClickListener(GaugeRefundClickListener(this, 5))
        fragmentStatisticsBinding.statisticsModeDebtEvolutionButton.setOnClickListener(DebtClickListener(this, 5))

        statisticsCalorieConsumptionPagerAdapter = CalorieConsumptionFragmentFactory(this)
        statisticsDebtEvolutionPagerAdapter = DebtEvolutionFragmentFactory(this)
        statisticsDebtRefundingPagerAdapter = StatisticsDebtRefundingFragmentFactory(this)
        statisticsWeightEvolutionPagerAdapter = WeightEvolutionFragmentFactory(this)
        // Calorie consumption is the starting mode, matching the default of statisticMode, until
        // the saved mode is read.
        currentStatisticsPagerAdapter = statisticsCalorieConsumptionPagerAdapter
        layoutStatisticsContentBinding.statisticsViewPager.apply {
            adapter = currentStatisticsPagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Only pages 0 to 6 count as frequencies. Any other position leaves the
                    // frequency and progress untouched.
                    if (isFrequencyPosition(position)) {
                        // Passing true saves the swiped-to frequency and tracks it.
                        setStatisticFrequency(currentStatisticsPagerAdapter.frequencyAt(position), true)
                        // The earlier reload is cancelled so a slow read for an old page cannot
                        // finish after the new one.
                        progressJob?.cancel()
                        // this@StatisticsFragment is needed because a plain this inside the object
                        // expression is the page callback.
                        progressJob = lifecycleScope.launch(
                            PreferenceErrorHelper.createErrorHandler(
                                requireContext(), "Error while getting statistic progress", null
                            ),
                            block = StatisticsFragmentRefreshProgressClosure(this@StatisticsFragment)
                        )
                    }
                }
            })
            lifecycle.addObserver(ViewPager2LifecycleObserver(this))
        }

        // StatisticTabConfigurator sets up each tab for its pager position; attach keeps tabs and
        // pages in step.
        TabLayoutMediator(
            layoutStatisticsContentBinding.statisticsTabs,
            layoutStatisticsContentBinding.statisticsViewPager,
            StatisticTabConfigurator(this)
        ).attach()

        // Restores the saved mode and frequency once the view exists. Its errors are reported
        // through the error handler instead of crashing.
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(), "Error while getting statistic mode and frequency", null
            ),
            block = StatisticsFragmentInitStatisticModeAndFrequencyClosure(this)
        )

        trackingManager.showStatisticsScreen(requireActivity())
    }

    override fun onTabReselected() {
        // A reselect switches to weight evolution and saves it, but only when that mode is not
        // already shown; otherwise it does nothing.
        if (!fragmentStatisticsBinding.statisticsModeWeightEvolutionButton.isSelected) {
            setStatisticMode(StatisticMode.WEIGHT_EVOLUTION, true)
        }
    }

    override fun onScreenShown() {
        // Runs StartRunnable 100 ms later on the progress label's message queue.
        layoutStatisticsProgressBinding.statisticsProgressLabel.postDelayed(StartRunnable(this, 3), 100)
    }

    /**
     * Defaults until the saved mode is read; the init closure then sets the real one.
     */
    var statisticMode: StatisticMode = StatisticMode.CALORIE_CONSUMPTION
    fun setStatisticMode(mode: StatisticMode, animateTransition: Boolean) {
        statisticMode = mode
        val buttonsBinding = fragmentStatisticsBinding
        // Exactly one of the four buttons is selected in each branch, and the adapter is switched
        // to match.
        when (mode) {
            StatisticMode.CALORIE_CONSUMPTION -> {
                buttonsBinding.statisticsModeCalorieConsumptionButton.isSelected = true
                buttonsBinding.statisticsModeWeightEvolutionButton.isSelected = false
                buttonsBinding.statisticsModeDebtRefundingButton.isSelected = false
                buttonsBinding.statisticsModeDebtEvolutionButton.isSelected = false
                currentStatisticsPagerAdapter = statisticsCalorieConsumptionPagerAdapter
            }
            StatisticMode.DEBT_EVOLUTION -> {
                buttonsBinding.statisticsModeCalorieConsumptionButton.isSelected = false
                buttonsBinding.statisticsModeWeightEvolutionButton.isSelected = false
                buttonsBinding.statisticsModeDebtRefundingButton.isSelected = false
                buttonsBinding.statisticsModeDebtEvolutionButton.isSelected = true
                currentStatisticsPagerAdapter = statisticsDebtEvolutionPagerAdapter
            }
            StatisticMode.DEBT_REFUNDING -> {
                buttonsBinding.statisticsModeCalorieConsumptionButton.isSelected = false
                buttonsBinding.statisticsModeWeightEvolutionButton.isSelected = false
                buttonsBinding.statisticsModeDebtRefundingButton.isSelected = true
                buttonsBinding.statisticsModeDebtEvolutionButton.isSelected = false
                currentStatisticsPagerAdapter = statisticsDebtRefundingPagerAdapter
            }
            StatisticMode.WEIGHT_EVOLUTION -> {
                buttonsBinding.statisticsModeCalorieConsumptionButton.isSelected = false
                buttonsBinding.statisticsModeWeightEvolutionButton.isSelected = true
                buttonsBinding.statisticsModeDebtRefundingButton.isSelected = false
                buttonsBinding.statisticsModeDebtEvolutionButton.isSelected = false
                currentStatisticsPagerAdapter = statisticsWeightEvolutionPagerAdapter
            }
        }
        layoutStatisticsContentBinding.statisticsViewPager.run {
            // Replacing the adapter rebuilds the pages for the new mode.
            adapter = currentStatisticsPagerAdapter
            /**
             * Keep the same selected item.
             */
            setCurrentItem(currentStatisticsPagerAdapter.positionOf(statisticFrequency), false)
        }

        // When false, as on restore, the mode is applied only to the screen; nothing is saved or
        // tracked.
        if (animateTransition) {
            lifecycleScope.launch(
                PreferenceErrorHelper.createErrorHandler(
                    requireContext(), "Error while setting statistic mode", null
                )
            ) {
                viewModel.repositoryDependencies.statisticRepository.setStatisticMode(mode)
                // The fragment may be detached by the time the save finishes, so tracking runs
                // only while a context is still available.
                context?.let { context ->
                    // Tracking indexes follow the declaration order of the modes.
                    trackingManager.trackStatisticsModeSet(context, mode.ordinal)
                }
            }
        }
    }

    /**
     * Defaults to seven days until the saved frequency is read.
     */
    var statisticFrequency: StatisticFrequency = StatisticFrequency.SEVEN_DAYS
    fun setStatisticFrequency(frequency: StatisticFrequency, animateTransition: Boolean) {
        // Only the field changes here. The pager is not moved, since callers either come from a
        // page change or position the pager afterwards.
        statisticFrequency = frequency

        if (animateTransition) {
            lifecycleScope.launch(
                PreferenceErrorHelper.createErrorHandler(requireContext(), "Error while setting statistic frequency", null)
            ) {
                viewModel.repositoryDependencies.statisticRepository.setStatisticFrequency(frequency)
                context?.let { context ->
                    // Tracking indexes follow the declaration order of the frequencies.
                    trackingManager.trackStatisticsFrequencySet(context, frequency.ordinal)
                }
            }
        }
    }

    /** Re-reads the progress of the current mode and frequency (the pager's page change does the same). */
    fun refreshProgress() {
        // Cancelling a job that has already finished has no effect, so this is harmless on the
        // first call or after a completed reload.
        progressJob?.cancel()
        progressJob = lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(requireContext(), "Error while getting statistic progress", null),
            block = StatisticsFragmentRefreshProgressClosure(this)
        )
    }

    /**
     * A saved weight changes the progress, so it is re-read right away.
     */
    override fun onWeightSaved() = refreshProgress()

    /**
     * Dismissing the dialog without saving changes nothing, so nothing is reloaded.
     */
    override fun onDialogDismissed() = Unit

    companion object {
        /**
         * Each pager page stands for one of the seven statistic frequencies.
         */
        fun isFrequencyPosition(position: Int): Boolean = position >= 0 && position < 7
    }

}
