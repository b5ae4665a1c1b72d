/*
 * Keeps the dashboard bubble view showing the latest Instagram post: the closure collects the
 * repository's last-post flow and hands each value to a nested collector that writes it to the
 * binding.
 */
package com.fenmebex.ui.dashboard

import app.support.isAttached
import com.fenmebex.repository.remote.domain.InstagramPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DashboardFragmentInitBubbleViewClosure3(private val fragment: DashboardFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        // Not wrapped in repeatOnLifecycle, so collection lasts until the calling coroutine is
        // cancelled or the flow completes.
        viewModel.repositoryDependencies.instagramPostRepository.getLastInstagramPost().collect(
            InstagramPostBubbleCollector(fragment)
        )
    }

    class InstagramPostBubbleCollector(private val fragment: DashboardFragment) : FlowCollector<InstagramPost?> {

        override suspend fun emit(value: InstagramPost?) {

            if (fragment.isAttached && value != null) {
                fragment.fragmentDashboardBinding.dashboardBubbleView.setInstagramPost(value)
            }
        }
    }
}
