/*
 * Builds the settings information screen by wiring fixed buttons and list entries to click
 * actions. Each action navigates inside the app or opens an external page or email chooser through
 * the private Context extensions, then records a tracking event. The two "how it works" buttons
 * run coroutines on lifecycleScope. These read the first value of the imperial-system flow from
 * the view model to choose imperial or metric help text, then navigate with a shared-element
 * extra. The method variant lives in InformationFragmentOnHowTheMethodWorksClickClosure, which
 * reaches back into this fragment's binding and view model.
 */
package com.fenmebex.ui.settings.information

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.ui.base.BaseFragment
import com.fenmebex.R
import com.fenmebex.databinding.FragmentSettingsInformationBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.RecyclerViewLifecycleObserver
import decoration.RecyclerViewItemDecoration
import app.support.createErrorHandler as errorHandler
import app.support.navigateSafely
import app.support.navigateToSettingsHelp as navigateSafelyWithExtras
import information.InformationDialogArgs
import app.information.InformationAdapter
import app.information.InformationItem
import app.information.InformationViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger

class InformationFragment : BaseFragment(R.layout.fragment_settings_information) {

    /**
     * Read from outside the class by InformationFragmentOnHowTheMethodWorksClickClosure, so it
     * cannot be private. The binding comes from FragmentViewBindingProperty using
     * FragmentSettingsInformationBinding::bind.
     */
    val fragmentInformationBinding: FragmentSettingsInformationBinding by FragmentViewBindingProperty(
        FragmentSettingsInformationBinding::bind
    )

    /**
     * Scoped to this fragment by viewModels() and also read by the closure class, which needs it
     * to be non-private.
     */
    val viewModel: InformationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Plain navigation actions: the navigate call runs first, and the tracking event is
        // recorded right after it on the same click.
        fragmentInformationBinding.settingsInformationTheMethodInPicturesButton.setOnClickListener {
            navigateSafely(
                ActionOnlyNavDirections(R.id.action_navigation_settings_to_navigation_the_method_in_pictures)
            )
            trackingManager.trackMethodInPicturesOpen(requireContext())
        }
        fragmentInformationBinding.settingsInformationTheAppInPicturesButton.setOnClickListener {
            navigateSafely(
                ActionOnlyNavDirections(R.id.action_navigation_settings_to_navigation_the_app_in_pictures)
            )
            trackingManager.trackAppInPicturesOpen(requireContext())
        }
        fragmentInformationBinding.settingsInformationHowTheMethodWorksButton.setOnClickListener {
            onHowTheMethodWorksClick()
        }
        fragmentInformationBinding.settingsInformationHowTheAppWorksButton.setOnClickListener {
            onHowTheAppWorksClick()
        }
        // The social links share one pattern: resolve the URL from a string resource, open it
        // through openWebPage, then track. If no app can open the link, startActivitySafely only
        // logs it, so the tracking call still runs.
        fragmentInformationBinding.settingsInformationFacebookPageButton.setOnClickListener {
            requireContext().openWebPage(getString(R.string.information_facebook_page_url))
            trackingManager.trackLsdpFacebookPageOpen(requireContext())
        }
        fragmentInformationBinding.settingsInformationFacebookGroupButton.setOnClickListener {
            requireContext().openWebPage(getString(R.string.information_facebook_group_url))
            trackingManager.trackLsdpFacebookGroupOpen(requireContext())
        }
        fragmentInformationBinding.settingsInformationInstagramButton.setOnClickListener {
            requireContext().openWebPage(getString(R.string.information_instagram_url))
            trackingManager.trackLsdpInstagramOpen(requireContext())
        }
        fragmentInformationBinding.settingsInformationPinterestButton.setOnClickListener {
            requireContext().openWebPage(getString(R.string.information_pinterest_url))
            trackingManager.trackLsdpPinterestProfileOpen(requireContext())
        }
        fragmentInformationBinding.settingsInformationTwitterButton.setOnClickListener {
            requireContext().openWebPage(getString(R.string.information_twitter_url))
            trackingManager.trackLsdpTwitterProfileOpen(requireContext())
        }
        fragmentInformationBinding.settingsInformationLinksRecyclerView.addItemDecoration(
            RecyclerViewItemDecoration(requireContext())
        )
        // Each InformationItem pairs a title string resource with the lambda to run on click; the
        // list is handed to InformationAdapter below.
        val items = listOf(
            InformationItem(R.string.information_disclaimer) {
                // The dialog arguments are the title, body text and tracking screen name
                // resources, in that order.
                navigateSafely(
                    InformationDialogArgs(
                        R.string.information_disclaimer,
                        R.string.information_disclaimer_text,
                        R.string.tracking_screen_name_disclaimer
                    )
                )
                trackingManager.trackDisclaimerOpen(requireContext())
            },
            InformationItem(R.string.information_terms_of_service) {
                requireContext().openWebPage(getString(R.string.tos_url))
                trackingManager.trackTermsOfServiceOpen(requireContext())
            },
            InformationItem(R.string.information_rate_app) {
                requireContext().openWebPage(getString(R.string.google_play_url))
                trackingManager.trackRateAppOpen(requireContext())
            },
            InformationItem(R.string.information_contact_us) {
                // The rfc822 type targets mail apps, EXTRA_EMAIL must be an array of recipients,
                // and the subject resource is formatted with the literal version text.
                // createChooser makes the system show an app picker, which is then started through
                // startActivitySafely.
                Intent(Intent.ACTION_SEND).apply {
                    type = "message/rfc822"
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.information_contact_email_to)))
                    putExtra(
                        Intent.EXTRA_SUBJECT,
                        getString(R.string.information_contact_email_subject, "5.5.7")
                    )
                }.run {
                    Intent.createChooser(this, getString(R.string.information_contact_us))
                }.also {
                    requireContext().startActivitySafely(it)
                }
                trackingManager.trackContactUsOpen(requireContext())
            },
            InformationItem(R.string.information_open_source_licenses) {
                navigateSafely(
                    ActionOnlyNavDirections(R.id.action_navigation_settings_to_navigation_licenses)
                )
                trackingManager.trackOpenSourceLicensesOpen(requireContext())
            },
        )
        fragmentInformationBinding.settingsInformationLinksRecyclerView.adapter = InformationAdapter(items)
        // The observer is registered on the fragment's lifecycle with the RecyclerView belonging
        // to this view.
        lifecycle.addObserver(
            RecyclerViewLifecycleObserver(fragmentInformationBinding.settingsInformationLinksRecyclerView)
        )
        // Reported once per onViewCreated, after every listener and the adapter are in place.
        trackingManager.showSettingsInformationScreen(requireActivity())
    }

    private fun onHowTheAppWorksClick() {
        // lifecycleScope cancels this coroutine when the fragment is destroyed. The handler built
        // from the context and message is passed to launch as its coroutine context.
        lifecycleScope.launch(errorHandler(requireContext(), "Error while showing how the app works", null)) {
            // first() suspends until the flow emits and then takes only that value. Comparing with
            // true sends every other value to the metric branch; for example, an emission of true
            // picks the imperial text, while false picks metric.
            val resId = when (viewModel.useCaseDependencies.hasImperialSystemUseCase.hasImperialSystem().first() == true) {
                true -> R.string.information_how_does_the_application_work_imperial_system_text
                false -> R.string.information_how_does_the_application_work_metric_system_text
            }
            // The extras map the tapped button to the help transition name, so the destination can
            // run a shared-element transition from that button.
            navigateSafelyWithExtras(
                InformationDialogArgs(
                    R.string.information_how_does_the_application_work,
                    resId,
                    R.string.tracking_screen_name_how_does_the_application_work
                ),
                FragmentNavigatorExtras(
                    fragmentInformationBinding.settingsInformationHowTheAppWorksButton to
                        getString(R.string.help_view_transition_name)
                )
            )
            trackingManager.trackHowAppWorksHelpOpen(requireContext())
        }
    }

    private fun onHowTheMethodWorksClick() {
        // The closure receives this fragment and performs the lookup, navigation and tracking
        // itself inside the launched coroutine.
        lifecycleScope.launch(block = InformationFragmentOnHowTheMethodWorksClickClosure(this))
    }

    /**
     * Uri.parse does not validate its input, so whatever the string resource holds becomes the
     * ACTION_VIEW data.
     */
    private fun Context.openWebPage(url: String) {
        startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // Logs instead of crashing when no app can handle the intent
    private fun Context.startActivitySafely(intent: Intent) {
        // Only ActivityNotFoundException is caught; any other exception from startActivity still
        // propagates to the caller.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.error(e)
        }
    }
}
