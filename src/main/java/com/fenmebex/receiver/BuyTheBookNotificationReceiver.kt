/*
 * Reacts to the buy-the-book broadcast by reading the enabled setting once from the notification
 * repository and passing it to the notification scheduler as the show flag, inside a coroutine
 * launched from the base receiver's scope.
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

class BuyTheBookNotificationReceiver : BaseReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val actions = IntentFilter("BUY_THE_BOOK_NOTIFICATION_ACTION_RECEIVED")

        if ( actions.hasAction( intent.action ) ) {
            Logger.e("On buy the book notification received")

            coroutineScope().launch(
                createErrorHandler(
                context,
                    "Error while displaying buy the book notification",
                    null
                )
            ) {
                // first() suspends until the flow emits, takes that single value and stops
                // collecting, so each broadcast uses the setting as it is at that moment.
                repositoryDependencies.notificationRepository.buyTheBookEnabled().first().let {
                    notificationScheduler.showBuyTheBookNotification (
                        show = it
                    )
                }
            }
        }
    }
}
