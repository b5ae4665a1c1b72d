/*
 * Adds portion items for a chosen date and reacts to the result. The date becomes a timestamp and
 * the fragment fetches the items. On success, any message appears in an alert dialog that is
 * stored in the fragment's dialog field and replaces one already showing, and tracking follows. On
 * failure, the message, if any, becomes a toast.
 */
package com.fenmebex.ui.add.base

import clock.now
import clock.today
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenmebex.R
import com.fenmebex.helpers.lifecycle.DialogLifecycleObserver
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import app.listeners.SearchPortionDialogListener
import timber.log.Timber

internal class BasePortionFragmentOnAddClickClosure2(
    val fragment: BasePortionFragment,
    val itemIndex: Int,
    val date: LocalDate,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Past days go to the end of the day, future days to the start, today to the current time
        val time = when {
            // With today the 10th, the 9th becomes 23:59:59.999999999 on the 9th, and the 11th
            // becomes 00:00 on the 11th.
            date.isBefore(today()) ->
                date.atTime(LocalTime.MAX)
            date.isAfter(today()) ->
                date.atTime(LocalTime.MIN)
            else ->
                now()
        }
        val fetchPortionItems =
            fragment.fetchPortionItems(itemIndex, time, fragment.manualPortionAmount, fragment.portionAmount)
        if (fetchPortionItems.isSuccess) {
            fetchPortionItems.message?.let { message ->
                if (fragment.dialog?.isShowing == true) {
                    fragment.dialog?.dismiss()
                    Timber.e("Dismiss something else dialog")
                }
                fragment.dialog =
                    fragment.context?.let {
                        MaterialAlertDialogBuilder(it)
                            .setTitle(R.string.food_add_food)
                            .setMessage(message)
                            .setCancelable(true)
                            .setPositiveButton(R.string.something_else, SearchPortionDialogListener(fragment, it))
                            .setNegativeButton(R.string.categories, SearchPortionDialogListener(fragment, it, 1))
                            .setNeutralButton(R.string.generic_ok, null)
                            .create()
                            .also { alertDialog ->
                                alertDialog.setCanceledOnTouchOutside(true)
                                // Registers the dialog with the fragment's lifecycle through
                                // DialogLifecycleObserver.
                                fragment.lifecycle.addObserver(DialogLifecycleObserver(alertDialog))
                            }
                    }
                fragment.dialog?.let {
                    it.show()
                    Timber.e("Show something else dialog")
                }
            }
            fragment.context?.let { context ->
                fragment.trackingManager.trackPortionAddedOn(context, fragment.entryIndex, fragment.checkedPresetIndex)
            }
        } else {
            fetchPortionItems.message?.let { message ->
                fragment.showToast(message)
            }
        }
    }
}
