package com.fenmebex.ui.settings.parameters

import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import weight.WeightDefaults

/**
 * Resets the starting debt from the weight picked in the form, then reports the
 * resulting starting debt to the tracking manager before calling [onComplete].
 */
class ParametersFragmentResetStartingDebtClosure(
    private val fragment: ParametersFragment,
    private val keepDebt: Boolean,
    private val onComplete: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Order matters: the reset runs first so that the starting debt read back below is the value
     * it produced.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The picker holds tenths of a weight unit
        val defaultWeight = fragment.fragmentParametersBinding.settingsParametersStartingDebtSlider.value.toDouble() / 10
        val unitSystem =
            if (fragment.fragmentParametersBinding.settingsParametersImperialSystemSwitch.isChecked) UnitSystem.IMPERIAL else UnitSystem.METRIC
        fragment.viewModel.useCaseDependencies.resetStartingDebtUseCase(defaultWeight, keepDebt, unitSystem)
        // If the fragment is detached, tracking is skipped but onComplete still runs, so the
        // caller is always notified.
        val ctx = fragment.context ?: run {
            onComplete()
            return
        }
        val debtDate = fragment.viewModel.repositoryDependencies.userRepository.getStartingDebtCalories().first()
        fragment.trackingManager.trackDebtReset(WeightDefaults.startingDebtFor(debtDate), ctx)
        onComplete()
    }
}
