/*
 * Reacts to the fill-the-cart broadcast by reading two settings once each from the notification
 * repository, first the enabled flag and then the time of day, and passing both to the
 * notification scheduler; the work runs in a coroutine from the base receiver's scope with an
 * error handler attached.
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

class FillTheCartNotificationReceiver : BaseReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val actions = IntentFilter("FILL_THE_CART_NOTIFICATION_ACTION_RECEIVED")

        if ( actions.hasAction( intent.action ) ) {
            Logger.e("On fill the cart notification received")

            coroutineScope().launch(
                createErrorHandler(
                context,
                    "Error while displaying fill the cart notification",
                    null
                )
            ) {
                repositoryDependencies.notificationRepository.fillTheCartEnabled().first().let {
                    // The time is read whatever the flag's value, so the scheduler always receives
                    // both values together.
                    val time = repositoryDependencies.notificationRepository.fillTheCartTime().first()
                    notificationScheduler.showFillTheCartNotification (
                        show = it,
                        timeOfDay = time
                    )
                }
            }
        }
    }
}
