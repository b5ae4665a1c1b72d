/*
 * Vertical gauge widget that inflates its layout into itself and shows a progress value and a
 * level. The level drives the background's image level and chooses between two progress drawables,
 * and the stored progress is applied again after each drawable swap.
 */
package com.fenmebex.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.fenmebex.R
import com.fenmebex.databinding.ViewDashboardGaugeBinding
import com.fenmebex.helpers.binding.ViewGroupViewBindingProperty

class DashboardGaugeView(context : Context, attrs : AttributeSet?) : LinearLayout(context, attrs, 0)
{
	private val viewDashboardGaugeBinding : ViewDashboardGaugeBinding by ViewGroupViewBindingProperty(bindingInitializer = ViewDashboardGaugeBinding::inflate)
	
	init
	{
		// Touching the binding inflates the gauge layout right away
		viewDashboardGaugeBinding.dashboardGaugeProgressBar
	}
	
	var progress : Double = 0.0
		set(value)
		{
			field = value
			viewDashboardGaugeBinding.dashboardGaugeProgressBar.setGaugeProgress(value)
		}
	
	fun setLevel(level : Int)
	{
		viewDashboardGaugeBinding.dashboardGaugeBackground.setImageLevel(level)
		// For example, level 0 picks the orange drawable, while level 3 or any other non-zero
		// value, negatives included, picks white.
		val progressResourceId : Int = getProgressDrawableResourceId(level == 0)
		viewDashboardGaugeBinding.dashboardGaugeProgressBar.progressDrawable = ContextCompat.getDrawable(context, progressResourceId)
		// Assigning the field to itself runs the setter, so the newly set drawable is given the
		// current progress again.
		progress = progress
	}
	
	companion object
	{
		/** Orange progress drawable at level zero, white otherwise. */
		fun getProgressDrawableResourceId(isLevelZero : Boolean) : Int
			= if (isLevelZero) R.drawable.dashboard_gauge_orange_progress_bar_vertical else R.drawable.dashboard_gauge_white_progress_bar_vertical
	}
}
