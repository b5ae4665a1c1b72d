/*
 * Feeds each emitted view-model state into ParametersStateRenderer, suspending until the flow
 * completes or the coroutine is cancelled.
 */
package com.fenmebex.ui.settings.parameters

import kotlinx.coroutines.CoroutineScope

internal class ParametersFragmentOnCreateClosure2x1(
    private val fragment: ParametersFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.state.collect(ParametersStateRenderer(fragment))
    }
}
