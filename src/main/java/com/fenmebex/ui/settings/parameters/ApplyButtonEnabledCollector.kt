/*
 * Copies each Boolean it receives onto the apply button's enabled state and the fragment's
 * callback switch.
 */
package com.fenmebex.ui.settings.parameters

import kotlinx.coroutines.flow.FlowCollector

internal class ApplyButtonEnabledCollector(
    private val fragment: ParametersFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.fragmentParametersBinding.settingsParametersApplyButton.isEnabled = value
        fragment.setCallbacksEnabled(value)
    }
}
