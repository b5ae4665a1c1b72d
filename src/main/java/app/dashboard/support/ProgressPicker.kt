package utils

import android.content.Context

/** Picks the item of [items] that matches a progress in percent of the day's budget (0 -> first, 100 and over -> last). */
object ProgressPicker {
    fun <T> pick(items: Array<T>, context: Context, isDietMode: Boolean, progress: Double): T {
        val index = (progress.coerceIn(0.0, 100.0) / 100.0 * (items.size - 1)).toInt()
        return items[index]
    }
}
