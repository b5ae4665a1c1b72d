package app.data

import app.model.TimeOfDay
import com.fenmebex.repository.local.FillTheCartNotificationTimeFlow
import com.fenmebex.repository.local.HasBuyTheBookNotificationFlow
import com.fenmebex.repository.local.HasFillTheCartNotificationFlow
import com.fenmebex.repository.local.HasHealthAlertFlow
import com.fenmebex.repository.local.HasInactivityReminderNotificationFlow

interface NotificationRepository {
    suspend fun setBuyTheBookNotification(buyTheBook: Boolean)
    fun hasBuyTheBookNotification(): HasBuyTheBookNotificationFlow
    fun fillTheCartNotificationTime(): FillTheCartNotificationTimeFlow
    suspend fun setFillTheCartNotification(fillTheCart: Boolean)
    suspend fun setHealthAlert(healthAlert: Boolean)
    fun hasHealthAlert(): HasHealthAlertFlow
    fun hasFillTheCartNotification(): HasFillTheCartNotificationFlow
    fun hasInactivityReminderNotification(): HasInactivityReminderNotificationFlow
    suspend fun setFillTheCartNotificationTime(time: TimeOfDay)
}
