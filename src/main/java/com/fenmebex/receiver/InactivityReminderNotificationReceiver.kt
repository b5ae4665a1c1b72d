/*
 * Reacts to the inactivity-reminder broadcast by reading the enabled setting once from the
 * notification repository and passing it to the notification scheduler as the show flag, in a
 * coroutine from the base receiver's scope.
 */
package com.fenmebex.receiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import logging.Logger
import app.support.createErrorHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pb.BaseReceiver

class InactivityReminderNotificationReceiver : BaseReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val actions = IntentFilter("INACTIVITY_REMINDER_NOTIFICATION_ACTION_RECEIVED")

        // IntentFilter.hasAction is false for a null action, so an intent without an action
        // launches nothing.
        if ( actions.hasAction( intent.action ) ) {
            Logger.e( "On inactivity reminder notification received" )

            coroutineScope().launch (
                createErrorHandler(
                context,
                    "Error while displaying inactivity reminder notification",
                    null
                )
            ) {
                repositoryDependencies.notificationRepository.inactivityReminderEnabled().first().let {
                    notificationScheduler.showInactivityReminderNotification (
                        show = it
                    )
                }
            }
        }
    }
}
