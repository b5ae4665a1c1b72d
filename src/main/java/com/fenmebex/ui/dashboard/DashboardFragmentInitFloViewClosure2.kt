/*
 * Sets the Flo view's gender from the gender use case, collecting only while the fragment is
 * resumed and starting a new collection on each resume.
 */
package com.fenmebex.ui.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.support.isAttached
import com.fenmebex.domain.Gender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DashboardFragmentInitFloViewClosure2(private val fragment: DashboardFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.viewModel.useCaseDependencies.getGenderUseCase.getGender().collect(
                GenderCollector(fragment)
            )
        }
    }

    class GenderCollector(private val fragment: DashboardFragment) : FlowCollector<Gender?> {
        override suspend fun emit(value: Gender?) {
            // A null gender or a fragment for which isAttached is false leaves the view unchanged.
            if (fragment.isAttached && value != null) {
                fragment.fragmentDashboardBinding.dashboardFloView.setGender(value)
            }
        }
    }
}
