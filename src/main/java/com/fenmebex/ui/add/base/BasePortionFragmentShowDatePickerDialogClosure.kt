/*
 * Opens a Material date picker limited to the add-portion date interval. The interval comes from
 * the first value of a use-case flow, and the picker opens at the date held in the fragment's
 * portion state. A confirmed pick writes the new date back to that state and to the toolbar.
 * Nothing is shown if the fragment has no activity.
 */
package com.fenmebex.ui.add.base

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import datetime.toEpochMillis
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class BasePortionFragmentShowDatePickerDialogClosure(
    val fragment: BasePortionFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow emits once; min and max are the two ends of the allowed
        // interval.
        val (min, max) = fragment.portionViewModel.useCaseDependencies.getAddPortionDateIntervalUseCase.invoke().first()

        fragment.activity?.let { activity ->
            val selection = fragment.portionState.date
            val start = min.toEpochMillis()
            val openAt = selection.toEpochMillis()
            val end = max.toEpochMillis()
            val constraintsBuilder =
                CalendarConstraints.Builder()
                    .setStart(start)
                    .setEnd(end)
                    .setOpenAt(openAt)
                    .setValidator(
                        CompositeDateValidator.allOf(
                            listOf(
                                DateValidatorPointForward.from(start),
                                DateValidatorPointBackward.before(end),
                            ),
                        ),
                    )

            MaterialDatePicker.Builder.datePicker()
                .setCalendarConstraints(constraintsBuilder.build())
                .setSelection(openAt)
                .build()
                .apply {
                    addOnPositiveButtonClickListener {
                        // The picker returns epoch milliseconds; reading them in UTC and keeping
                        // only the date turns the selection back into a LocalDate.
                        val newDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC).toLocalDate()
                        fragment.portionState.date = newDate
                        fragment.binding.portionAddToolbar.setDate(newDate)
                    }
                }
                .show(activity.supportFragmentManager, "DatePickerDialog")
        }
    }
}
