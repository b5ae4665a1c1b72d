/*
 * Collects the view model's imperialSystem flow into ApplyButtonEnabledCollector, suspending until
 * the flow completes or the coroutine is cancelled.
 */
package com.fenmebex.ui.settings.parameters

import kotlinx.coroutines.CoroutineScope

internal class ParametersFragmentOnCreateClosure1x1(
    private val fragment: ParametersFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.imperialSystem.collect(ApplyButtonEnabledCollector(fragment))
    }
}
