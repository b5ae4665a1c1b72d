/*
 * Compound toolbar for choosing a portion count and a date. Assigning count or date, whether from
 * a caller or a button click, goes through setters that store the value and redraw the bound
 * views. Clicks on the minus and plus buttons change count and then report the stored, clamped
 * value to the count listener. Taps on the calendar button or the date field are only forwarded to
 * the date listener, which is expected to assign a new date back.
 */
package com.fenmebex.ui.add.base

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fenmebex.R
import com.fenmebex.databinding.ViewPortionAddToolbarBinding
import com.fenmebex.helpers.binding.ViewGroupViewBindingProperty
import dates.today
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.ZoneId

class PortionAddToolbar(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    private val viewPortionAddToolbarBinding: ViewPortionAddToolbarBinding by ViewGroupViewBindingProperty(
        ViewPortionAddToolbarBinding::inflate
    )

    var count: Int = 1
        set(value) {
            // Out-of-range values are clamped rather than rejected, so assigning 0 stores 1 and
            // assigning 150 stores 99.
            field = value.coerceIn(1, 99)

            updateCountView()
        }
    var date: LocalDate = today()
        set(value) {
            field = value

            updateDateText()
        }
    var dateEnabled: Boolean = true
        set(value) {
            field = value

            // Only the date field is disabled; the calendar button stays clickable and still
            // reaches the date listener.
            viewPortionAddToolbarBinding.portionDateEditText.isEnabled = field
        }

    private var onCountChangedListener: ((Int) -> Unit)? = null
    private var onDateClickListener: (() -> Unit)? = null

    init {
        viewPortionAddToolbarBinding.portionMinusButton.setOnClickListener {
            // The decrement goes through the setter, so the value is clamped and the views are
            // redrawn before the listener reads count.
            count--
            onCountChangedListener?.invoke(count)
        }
        viewPortionAddToolbarBinding.portionPlusButton.setOnClickListener {
            count++
            onCountChangedListener?.invoke(count)
        }
        viewPortionAddToolbarBinding.portionCalendarButton.setOnClickListener {
            onDateClickListener?.invoke()
        }
        viewPortionAddToolbarBinding.portionDateEditText.setOnClickListener {
            onDateClickListener?.invoke()
        }

        // Initial values given in the declarations do not run the setters, so the views are drawn
        // once here.
        updateCountView()
        updateDateText()
        viewPortionAddToolbarBinding.portionDateEditText.isEnabled = dateEnabled
    }

    private fun updateCountView() {
        // Each button is disabled at its bound, so a click never asks for a value the setter would
        // only clamp back.
        viewPortionAddToolbarBinding.portionMinusButton.isEnabled = count > 1
        viewPortionAddToolbarBinding.portionPlusButton.isEnabled = count < 99

        viewPortionAddToolbarBinding.portionCount.text = DecimalFormat("#").format(count)
    }

    private fun updateDateText() {
        viewPortionAddToolbarBinding.portionDateEditText.setText(
            when (date) {
                today().minusDays(1) -> {
                    context.getString(R.string.cart_date_yesterday)
                }
                today() -> {
                    context.getString(R.string.cart_date_today)
                }
                today().plusDays(1) -> {
                    context.getString(R.string.cart_date_tomorrow)
                }
                else -> {
                    // Any other date is converted at midnight in the system zone. For example, a
                    // date three days ahead is shown as an abbreviated month and day.
                    val dateMillis = date
                        .atStartOfDay(ZoneId.systemDefault())
                        .toInstant()
                        .toEpochMilli()
                    DateUtils.formatDateTime(
                        context,
                        dateMillis,
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH,
                    )
                }
            }
        )
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnCountChangedListener(listener: (Int) -> Unit) {
        onCountChangedListener = listener
    }

    fun setOnDateClickListener(listener: () -> Unit) {
        onDateClickListener = listener
    }
}
