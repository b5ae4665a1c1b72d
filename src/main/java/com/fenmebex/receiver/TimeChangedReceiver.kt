/*
 * Listens for the system time-changed broadcast and, when it arrives, runs the use case that
 * schedules notifications, inside a coroutine from the base receiver's scope with an error handler
 * attached.
 */
package com.fenmebex.receiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import logging.Logger
import app.support.createErrorHandler
import kotlinx.coroutines.launch
import pb.BaseReceiver

class TimeChangedReceiver : BaseReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val actions = IntentFilter( Intent.ACTION_TIME_CHANGED )

        // Only Intent.ACTION_TIME_CHANGED passes this check; any other or missing action is
        // ignored.
        if ( actions.hasAction( intent.action ) ) {
            Logger.e("On time changed")

            coroutineScope().launch (
                createErrorHandler(
                context,
                    "Error while scheduling notifications",
                    null
                )
            ) {

                useCaseDependencies.scheduleNotificationsUseCase.scheduleNotifications()
            }
        }
    }
}
