/*
 * Builds the progress binding from an inflated root view by checking six child views one after
 * another and failing on the first missing one. Each step runs only when the previous view was
 * found. The shared id variable tracks which lookup is current, so the thrown message can name the
 * missing view. The result wraps the root with the button, the gauge and three text views.
 */
package com.fenmebex.ui.statistics

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.fenmebex.R
import databinding.LayoutStatisticsProgressBinding
import views.ViewLookup

/** Binds the statistics progress layout; reports the first child view that is missing. */
internal object StatisticsFragmentLayoutStatisticsProgressBindingClosure2 :
    (View) -> LayoutStatisticsProgressBinding {

    override fun invoke(view: View): LayoutStatisticsProgressBinding {
        // Starts with the add-weight button; id is overwritten before each later lookup, so on
        // failure it still holds the ID of the view just searched.
        var id = R.id.statistics_add_weight_button
        val statisticsAddWeightButton: MaterialButton? = ViewLookup.findChildViewById(id, view)
        return (if (statisticsAddWeightButton == null) {
            null
        } else {
            id = R.id.statistics_progress_background
            val statisticsProgressBackground: AppCompatImageView? =
                ViewLookup.findChildViewById(id, view)
            if (statisticsProgressBackground == null) {
                null
            } else {
                // The gauge is looked up as StatisticProgressGauge, a view type resolved from this
                // package, rather than as a platform widget.
                id = R.id.statistics_progress_gauge
                val statisticsProgressGauge: StatisticProgressGauge? =
                    ViewLookup.findChildViewById(id, view)
                if (statisticsProgressGauge == null) {
                    null
                } else {
                    id = R.id.statistics_progress_label
                    val statisticsProgressLabel: MaterialTextView? =
                        ViewLookup.findChildViewById(id, view)
                    if (statisticsProgressLabel == null) {
                        null
                    } else {
                        id = R.id.statistics_progress_unit
                        val statisticsProgressUnit: MaterialTextView? =
                            ViewLookup.findChildViewById(id, view)
                        if (statisticsProgressUnit == null) {
                            null
                        } else {
                            // This is the last lookup; for example, if only
                            // statistics_progress_value is missing, every earlier check passes, id
                            // ends on that ID and the exception names it.
                            id = R.id.statistics_progress_value
                            val statisticsProgressValue: MaterialTextView? =
                                ViewLookup.findChildViewById(id, view)
                            if (statisticsProgressValue == null) {
                                null
                            } else {
                                // The background image is checked above but is not stored in the
                                // binding.
                                LayoutStatisticsProgressBinding(
                                    view,
                                    statisticsAddWeightButton,
                                    statisticsProgressGauge,
                                    statisticsProgressLabel,
                                    statisticsProgressUnit,
                                    statisticsProgressValue,
                                )
                            }
                        }
                    }
                }
            }
        })
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
