package app.data

import app.model.TimeOfDay
import app.preferences.NotificationPreferences
import com.fenmebex.repository.local.FillTheCartNotificationTimeFlow
import com.fenmebex.repository.local.HasBuyTheBookNotificationFlow
import com.fenmebex.repository.local.HasFillTheCartNotificationFlow
import com.fenmebex.repository.local.HasHealthAlertFlow
import com.fenmebex.repository.local.HasInactivityReminderNotificationFlow

class NotificationRepositoryImpl(
    private val dataSource: NotificationPreferences
) : NotificationRepository {

    override suspend fun setBuyTheBookNotification(buyTheBook: Boolean) =
        dataSource.setBuyTheBookNotification(buyTheBook)

    override fun hasBuyTheBookNotification() =
        HasBuyTheBookNotificationFlow(
            androidx.navigation.a_2.d(dataSource.hasBuyTheBookNotification())
        )

    override fun fillTheCartNotificationTime() =
        FillTheCartNotificationTimeFlow(
            androidx.navigation.a_2.d(dataSource.fillTheCartNotificationTime())
        )

    override suspend fun setFillTheCartNotification(fillTheCart: Boolean) =
        dataSource.setFillTheCartNotification(fillTheCart)

    override suspend fun setHealthAlert(healthAlert: Boolean) =
        dataSource.setHealthAlert(healthAlert)

    override fun hasHealthAlert() =
        HasHealthAlertFlow(
            androidx.navigation.a_2.d(dataSource.hasHealthAlert())
        )

    override fun hasFillTheCartNotification() =
        HasFillTheCartNotificationFlow(
            androidx.navigation.a_2.d(dataSource.hasFillTheCartNotification())
        )

    override fun hasInactivityReminderNotification() =
        HasInactivityReminderNotificationFlow(
            androidx.navigation.a_2.d(dataSource.hasInactivityReminderNotification())
        )

    // The time is stored as minutes since midnight.
    override suspend fun setFillTheCartNotificationTime(time: TimeOfDay) =
        dataSource.setFillTheCartNotificationTime(
            minutes = time.hour * 60 + time.minute
        )

    companion object {
        @Deprecated("")
        @JvmField
        val defaultTime = TimeOfDay(hour = 20, minute = 0)
    }
}
