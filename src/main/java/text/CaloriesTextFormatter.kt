package text

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes

/** Calories labels ("120 kcal") with the value and the unit in their own text appearances. */
object CaloriesTextFormatter {

    @JvmStatic
    fun format(@StyleRes valueStyle: Int, @StyleRes unitStyle: Int, context: Context, calories: String): CharSequence {
        val valueEnd = calories.indexOf(' ').takeIf { it >= 0 } ?: calories.length
        return SpannableString(calories).apply {
            setSpan(TextAppearanceSpan(context, valueStyle), 0, valueEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (valueEnd < calories.length) {
                setSpan(TextAppearanceSpan(context, unitStyle), valueEnd, calories.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
