/*
 * Saves all five user settings through CalorieBudgetRepository in one suspending call, passing
 * them in the order the interface declares.
 */
package app.bridge

import app.data.repository.CalorieBudgetRepository
import com.fenmebex.domain.Gender
import logging.Logger

class UserSettingsSetterImpl(
    private val repository: CalorieBudgetRepository,
) : UserSettingsSetter {
    override suspend fun setUserSettings(
        startingDebtWeight: Double,
        dailyCaloriesBudget: Long,
        gender: Gender,
        isManualMode: Boolean,
        hasImperialSystem: Boolean
    ) {
        // Any gender other than WOMAN is labelled "Man" in this message, yet the repository
        // receives the actual Gender value. Starting debt weight comes last in the message
        // although it is passed first.
        Logger.e("Set user settings to gender: ${if (gender == Gender.WOMAN) "Woman" else "Man"}, is manual mode: $isManualMode, daily calories budget: $dailyCaloriesBudget, has imperial system: $hasImperialSystem, starting debt weight: $startingDebtWeight")
        repository.setUserSettings(
            startingDebtWeight,
            dailyCaloriesBudget,
            gender,
            isManualMode,
            hasImperialSystem
        )
    }
}
