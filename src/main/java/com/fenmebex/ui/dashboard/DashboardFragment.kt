/*
 * Builds the dashboard screen: it binds the layout, hooks each view's clicks to navigation,
 * tracking or a coroutine, and starts coroutines that fill the views from DashboardViewModel. Each
 * coroutine is launched in lifecycleScope with its own error-handler context from
 * PreferenceErrorHelper, carrying a message that names what was being loaded. Most of the loading
 * and updating work is in separate closure classes that receive this fragment. Two coroutines are
 * written inline and use repeatOnLifecycle(RESUMED), so their work restarts on every resume and
 * stops on pause.
 */
package com.fenmebex.ui.dashboard

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.base.BaseFragment
import com.fenmebex.R
import com.fenmebex.databinding.FragmentDashboardBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.support.getPackageInfoCompat
import app.support.PreferenceErrorHelper
import app.support.isAttached
import app.support.navigateSafely
import kotlinx.coroutines.flow.flatMapLatest
import timber.log.Timber

class DashboardFragment : BaseFragment(R.layout.fragment_dashboard) {

    /**
     * Layout binding made with FragmentDashboardBinding::bind; onViewCreated reaches every view
     * through it.
     */
    val fragmentDashboardBinding by FragmentViewBindingProperty(FragmentDashboardBinding::bind)
    /**
     * View model scoped to this fragment by viewModels(); the inline coroutines below read its
     * repository dependencies and flows.
     */
    internal val viewModel by viewModels<DashboardViewModel>()

    /**
     * Runs with the binding as receiver, so the view names below are binding fields; every
     * listener is attached here before any loading coroutine starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = fragmentDashboardBinding.run {
        dashboardSearchBarView.setOnSearchClickListener {
            navigateSafely(
                DashboardFragmentDirections.actionDashboardFragmentToFoodSearchFragment(0L)
            )
            // Tracking runs after the navigate call and uses the context as it is when the click
            // happens.
            trackingManager.trackSearchFoodOpen(requireContext())
        }
        dashboardScanButton.setOnClickListener {
            navigateSafely(DashboardFragmentDirections.actionDashboardFragmentToScanFoodFragment())
            trackingManager.trackScanFoodOpen(requireContext())
        }
        // Gauge and heart clicks go through private helpers that launch a coroutine per tap.
        dashboardGaugeView.setOnClickListener {
            onGaugeClick()
        }
        dashboardFloView.setOnClickListener {
            navigateSafely(
                DashboardFragmentDirections.actionDashboardFragmentToDietDetailFragment()
            )
        }
        dashboardHeartView.setOnClickListener {
            onHeartClick()
        }
        dashboardNoteDailyView.setOnClickListener {
            navigateSafely(
                DashboardFragmentDirections.actionDashboardFragmentToDailyNoteHelpDialog()
            )
        }
        dashboardNoteRealTimeView.setOnClickListener {
            navigateSafely(
                DashboardFragmentDirections.actionDashboardFragmentToRealTimeNoteHelpDialog()
            )
        }
        dashboardStatisticsView.setOnClickListener {
            navigateSafely(
                DashboardFragmentDirections.actionDashboardFragmentToStatisticsTabsFragment()
            )
        }
        dashboardBubbleView.apply {
            // Each mode change starts a new coroutine, so quick repeated changes can run at the
            // same time, and their completion order is not fixed.
            setFloBubbleModeChangeListener { floBubbleMode ->
                lifecycleScope.launch(
                    PreferenceErrorHelper.createErrorHandler(
                        requireContext(), "Error while setting Flo bubble mode", null
                    ),
                    block = DashboardFragmentSetFloBubbleModeClosure(this@DashboardFragment, floBubbleMode)
                )
            }
            setOnInstagramPostClickListener { instagramPost ->
                val context = requireContext()
                val postUrl = instagramPost.instagramUrl
                // Looks up the Instagram app first; the same view intent is used whether or not it is installed
                val intent = try {
                    val packageManager = requireContext().packageManager
                    // Throws NameNotFoundException when the package is not installed; that case is
                    // caught below and still yields the view intent.
                    packageManager.getPackageInfoCompat("com.instagram.android")
                    Intent(Intent.ACTION_VIEW, Uri.parse(postUrl))
                } catch (e: ActivityNotFoundException) {
                    Intent(Intent.ACTION_VIEW, Uri.parse(postUrl))
                } catch (e: PackageManager.NameNotFoundException) {
                    Intent(Intent.ACTION_VIEW, Uri.parse(postUrl))
                } catch (e: NullPointerException) {
                    Intent(Intent.ACTION_VIEW, Uri.parse(postUrl))
                }
                // startActivity throws ActivityNotFoundException when nothing can handle the URL;
                // it is only logged, and the tracking call after it still runs.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e)
                }
                trackingManager.trackLastInstagramPostOpen(requireContext())
            }
        }
        // Every launch below is independent, with its own error context and message, so a failure
        // in one does not stop the others, and the views can fill in any order.
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(), "Error while getting day change", null
            ),
            block = DashboardFragmentInitDayChangeClosure(this@DashboardFragment)
        )
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(), "Error while getting gauge level", null
            ),
            block = DashboardFragmentInitGaugeViewClosure(this@DashboardFragment)
        )
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(), "Error while getting progress", null
            ),
            block = DashboardFragmentInitGaugeViewClosure2(this@DashboardFragment)
        )
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(), "Error while getting heart level", null
            ),
            block = DashboardFragmentInitHeartViewClosure(this@DashboardFragment)
        )
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(), "Error while getting today date", null
            ),
            block = DashboardFragmentInitNoteDailyViewClosure(this@DashboardFragment)
        )
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(), "Error while getting today calories consumed", null
            ),
            block = DashboardFragmentInitNoteDailyViewClosure2(this@DashboardFragment)
        )
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(), "Error while getting debt information", null
            ),
            block = DashboardFragmentInitNoteDailyViewClosure3(this@DashboardFragment)
        )
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(), "Error while getting total weight evolution", null
            ),
            block = DashboardFragmentInitNoteRealTimeViewClosure(this@DashboardFragment)
        )
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(), "Error while getting today weight evolution", null
            ),
            block = DashboardFragmentInitNoteRealTimeViewClosure2(this@DashboardFragment)
        )
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(), "Error while getting dashboard statistics", null
            ),
            block = DashboardFragmentInitStatisticsClosure(this@DashboardFragment)
        )
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(), "Error while getting Flo level", null
            ),
            block = DashboardFragmentInitFloViewClosure(this@DashboardFragment)
        )
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(), "Error while getting gender", null
            ),
            block = DashboardFragmentInitFloViewClosure2(this@DashboardFragment)
        )
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(), "Error while getting Flo bubble mode", null
            )
        ) {
            // The block is cancelled when the fragment pauses and runs again on each resume, so
            // the bubble mode is read once per resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // first() takes a single value and ends, so a mode change made while the screen
                // stays resumed is not shown until the next resume.
                val floBubbleMode = viewModel.repositoryDependencies.stateRepository.floBubbleMode.first()
                // Skips the view update when the fragment is no longer attached after the
                // suspending read.
                if (!isAttached) return@repeatOnLifecycle
                dashboardBubbleView.setFloBubbleMode(floBubbleMode)
            }
        }
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(), "Error while getting comment", null
            )
        ) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // flatMapLatest switches to a new comment flow for each calories summary and drops
                // the previous one, so only the comment for the latest summary reaches the bubble.
                DashboardViewModelGetProgressInlinedMapClosure(viewModel.getTodayCaloriesSummary())
                    .flatMapLatest(DashboardViewModelGetCommentClosure(viewModel)).collect { comment ->
                    if (!isAttached) return@collect
                    dashboardBubbleView.setComment(comment)
                }
            }
        }
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(), "Error while getting Instagram post", null
            ),
            block = DashboardFragmentInitBubbleViewClosure3(this@DashboardFragment)
        )
        // Runs once per onViewCreated call, after every listener and coroutine has been set up.
        trackingManager.showDashboardScreen(requireActivity())
    }

    /**
     * Each tap launches a separate coroutine, so fast repeated taps can overlap; the closure gets
     * the fragment itself.
     */
    private fun onGaugeClick() {
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(), "Error while incrementing gauge level", null
            ),
            block = DashboardFragmentOnGaugeClickClosure(this)
        )
    }

    /**
     * Same pattern as onGaugeClick: one coroutine per tap, using this fragment and the same error
     * message text.
     */
    private fun onHeartClick() {
        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(), "Error while incrementing gauge level", null
            ),
            block = DashboardFragmentOnHeartClickClosure(this)
        )
    }
}
