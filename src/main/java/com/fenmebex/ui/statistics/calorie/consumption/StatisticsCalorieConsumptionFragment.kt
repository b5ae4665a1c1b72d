/*
 * Shows the calories consumed for one statistic frequency as a list, or shows a placeholder when
 * there are none. newInstance packs the frequency into the fragment's arguments, and onViewCreated
 * reads it back through navArgs. onViewCreated also attaches the adapter, a spacing decoration and
 * a lifecycle observer to the recycler view. While the fragment is resumed, it then collects the
 * view model's flow for that frequency. Each emitted list goes to the adapter and decides whether
 * the list or the placeholder is visible.
 */
package com.fenmebex.ui.statistics.calorie.consumption

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import calorieconsumption.CalorieConsumptionArgs
import calorieconsumption.CaloriesConsumedAdapter
import calorieconsumption.StatisticsCalorieConsumptionViewModel
import com.fenmebex.R
import com.fenmebex.databinding.FragmentStatisticsCalorieConsumptionBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.RecyclerViewLifecycleObserver
import com.fenmebex.ui.statistics.StatisticFrequency
import decoration.ItemSpacingDecoration
import app.support.createErrorHandler
import java.io.Serializable
import kotlinx.coroutines.launch

class StatisticsCalorieConsumptionFragment :
    BaseFragment(R.layout.fragment_statistics_calorie_consumption) {
    private val fragmentStatisticsCalorieConsumptionBinding by FragmentViewBindingProperty(FragmentStatisticsCalorieConsumptionBinding::bind)

    private val viewModel: StatisticsCalorieConsumptionViewModel by viewModels()

    /**
     * Created once with the fragment, so the same adapter instance is attached again each time a
     * new view is created.
     */
    private val adapter = CaloriesConsumedAdapter()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        fragmentStatisticsCalorieConsumptionBinding.statisticsCaloriesConsumedRecyclerView.adapter = adapter

        fragmentStatisticsCalorieConsumptionBinding.statisticsCaloriesConsumedRecyclerView.addItemDecoration(ItemSpacingDecoration(requireContext()))
        lifecycle.addObserver(RecyclerViewLifecycleObserver(fragmentStatisticsCalorieConsumptionBinding.statisticsCaloriesConsumedRecyclerView))
        // navArgs builds CalorieConsumptionArgs from this fragment's arguments bundle, which is
        // the one newInstance fills.
        val args by navArgs<CalorieConsumptionArgs>()
        val frequency = args.frequency
        val ctx = requireContext()
        // The tag includes the frequency, so a logged failure names the period whose data could
        // not be loaded.
        val logTag = "Error while getting calories consumed for $frequency"
        val errorHandler = createErrorHandler(ctx, logTag, null)
        // The error handler is part of the launch context, so it covers the whole collection loop,
        // including each restart.
        lifecycleScope.launch(context = errorHandler) {
            // Collection starts on each resume and is cancelled on pause, so the flow is collected
            // only while the fragment is resumed.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.caloriesConsumed(frequency)
                    .collect { list ->
                        adapter.submitList(list)
                        // The placeholder and the recycler view always get opposite visibilities:
                        // an empty list shows only the placeholder, and any item shows only the
                        // list.
                        fragmentStatisticsCalorieConsumptionBinding.statisticsCalorieConsumptionEmptyPlaceholder.visibility =
                            if (list.isEmpty()) View.VISIBLE else View.GONE
                        fragmentStatisticsCalorieConsumptionBinding.statisticsCaloriesConsumedRecyclerView.visibility =
                            if (list.isEmpty()) View.GONE else View.VISIBLE
                    }
            }
        }
    }

    companion object {
        // Stores the frequency under the "statisticFrequency" argument key.
        fun newInstance(statisticFrequency: StatisticFrequency): StatisticsCalorieConsumptionFragment {
            val fragment = StatisticsCalorieConsumptionFragment()
            val bundle = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(StatisticFrequency::class.java)) {
                bundle.putParcelable("statisticFrequency", statisticFrequency as Parcelable)
            } else {
                // Enums pass this check because every Kotlin enum is Serializable.
                if (!Serializable::class.java.isAssignableFrom(StatisticFrequency::class.java)) {
                    throw UnsupportedOperationException(
                        StatisticFrequency::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                bundle.putSerializable("statisticFrequency", statisticFrequency as Serializable)
            }
            // Setting arguments before returning lets the system recreate the fragment with its
            // frequency.
            fragment.arguments = bundle
            return fragment
        }
    }
}
