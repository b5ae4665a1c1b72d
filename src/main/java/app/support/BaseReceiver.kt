package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies
import app.notifications.NotificationScheduler
import dagger.android.AndroidInjection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Broadcast receiver injected by dagger-android on each broadcast; its work runs in [coroutineScope].
 */
abstract class BaseReceiver : BroadcastReceiver() {

    lateinit var dispatcher: CoroutineDispatcher
    lateinit var notificationScheduler: NotificationScheduler
    lateinit var repositoryDependencies: RepositoryDependencies
    lateinit var useCaseDependencies: UseCaseDependencies

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
    }

    fun coroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
}
