package language

import android.content.Context
import locale.isFrench

/** Whether the app shows French names. */
fun isFrenchLanguage(context: Context): Boolean = context.isFrench()
