package com.fenmebex.receiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.notifications.Clock
import app.support.createErrorHandler
import kotlinx.coroutines.launch
import logging.Logger
import pb.BaseReceiver

/**
 * Registered by MainActivity while it lives: when the day changes, moves today's date on and
 * runs the day change (the day's debt carried over, "new day" set).
 */
class DayChangedReceiver : BaseReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        if (intentFilter.hasAction(intent.action)) {
            Logger.e("On day changed")

            coroutineScope().launch(
                createErrorHandler(context, "Error while computing day change", null)
            ) {
                repositoryDependencies.dateTimeRepository.setSelectedDate(Clock.today())
                useCaseDependencies.computeDayChangeUseCase.runUnitAction()
            }
        }
    }

    companion object {
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
    }
}
