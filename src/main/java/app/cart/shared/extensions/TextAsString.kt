package extensions

import android.widget.TextView

/** The text of the view as a String ("" when empty). */
fun TextView.textAsString(): String = text?.toString().orEmpty()
