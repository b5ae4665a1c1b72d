/*
 * Contract for saving budget, gender, manual mode and unit settings together in one suspending
 * call.
 */
package app.bridge

import com.fenmebex.domain.Gender

interface UserSettingsSetter {
    suspend fun setUserSettings(
        startingDebtWeight: Double,
        dailyCaloriesBudget: Long,
        gender: Gender,
        isManualMode: Boolean,
        hasImperialSystem: Boolean
    )
}
