package com.fenmebex.receiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.support.createErrorHandler
import kotlinx.coroutines.launch
import logging.Logger
import pb.BaseReceiver

/**
 * Alarms don't survive a reboot: schedules the enabled notifications again.
 */
class BootReceiver : BaseReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val actions = IntentFilter(Intent.ACTION_BOOT_COMPLETED)

        if (actions.hasAction(intent.action)) {
            Logger.e("On boot completed")

            coroutineScope().launch(
                createErrorHandler(context, "Error while scheduling notifications", null)
            ) {
                useCaseDependencies.scheduleNotificationsUseCase.scheduleNotifications()
            }
        }
    }
}
