package com.fenmebex.model.preferences

import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * This Abstract Class manages Shared Preferences
 *
 * @property context The [Context] of the app
 *
 */
abstract class AbstractRxPreferences(
    val context: Context,
    sharedPreferencesName: String,
) {

    /**
     * Created on first access, so getSharedPreferences runs only when a subclass first reads a
     * preference; lazy keeps one instance.
     */
    val rxSharedPreferences by lazy {
        RxSharedPreferences.create(
            context.getSharedPreferences(
                sharedPreferencesName,
                Context.MODE_PRIVATE
            )
        )
    }
}
