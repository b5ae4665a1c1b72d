package views

import android.widget.TextView

/** The text of the view, or null when it is blank. */
fun TextView.textOrNull(): String? = text?.toString()?.takeIf { it.isNotBlank() }
