package app.util

import android.content.Context
import android.util.TypedValue

/** Converts dp to pixels. */
fun Context.toPixels(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
