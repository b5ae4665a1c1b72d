package styling

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan

/** "12.5 kg" with the value in [valueStyle] and the unit (after the last space) in [unitStyle]. */
fun format(valueStyle: Int, unitStyle: Int, context: Context, text: String): CharSequence {
    val split = text.lastIndexOf(' ').let { if (it < 0) text.length else it }
    return SpannableString(text).apply {
        setSpan(TextAppearanceSpan(context, valueStyle), 0, split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(TextAppearanceSpan(context, unitStyle), split, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
