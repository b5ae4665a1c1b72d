package locale

import android.content.Context

/** Whether the app is shown in French (the catalogue holds French and English names). */
fun Context.isFrench(): Boolean =
    resources.configuration.locales[0].language == "fr"
