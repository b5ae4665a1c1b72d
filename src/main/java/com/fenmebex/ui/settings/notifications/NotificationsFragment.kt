/*
 * Shows and edits notification settings: four controls in the layout are wired to click handlers,
 * and coroutines on the fragment's lifecycleScope keep two switches in step with flows from the
 * view model's notification repository. Every read or write runs as a launched block on
 * lifecycleScope, each wrapped in an error handler with its own message. When the fragment pauses,
 * three save blocks are launched.
 */
package com.fenmebex.ui.settings.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.base.BaseFragment
import com.fenmebex.R
import com.fenmebex.databinding.FragmentSettingsNotificationsBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import app.support.createErrorHandler
import kotlinx.coroutines.launch
import viewmodels.NotificationsViewModel

/**
 * Manage notifications preferences.
 */
class NotificationsFragment : BaseFragment(R.layout.fragment_settings_notifications) {

    /**
     * Not private, because the closure classes reach the views through the fragment instance they
     * are given.
     */
    val fragmentNotificationsBinding by FragmentViewBindingProperty(FragmentSettingsNotificationsBinding::bind)

    /**
     * Internal so that the closure classes in this module can read
     * viewModel.notificationRepository.
     */
    internal val viewModel by viewModels<NotificationsViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Click listeners are used instead of checked-change listeners, so the isChecked writes
        // made by the collectors below do not call back into the click handlers.
        fragmentNotificationsBinding.settingsNotificationsShowBuyTheBookAlertSwitch.setOnClickListener { onShowBuyTheBookAlertClick() }

        fragmentNotificationsBinding.settingsNotificationsShowFillTheCartAlertSwitch.setOnClickListener { onShowFillTheCartAlertClick() }

        fragmentNotificationsBinding.settingsNotificationsShowFillTheCartAlertTimeEditText.setOnClickListener { onShowFillTheCartTimeClick() }

        fragmentNotificationsBinding.settingsNotificationsShowHealthAlertSwitch.setOnClickListener { onShowHealthAlertClick() }

        // Runs on every view creation, so returning to the screen reports it again.
        trackingManager.showSettingsNotificationsScreen(requireActivity())

        // repeatOnLifecycle(RESUMED) starts the collection on each resume and cancels it on pause,
        // so values emitted while paused cannot overwrite the switch.
        lifecycleScope.launch(createErrorHandler(requireContext(), "Error while getting fill the cart notification", null)) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.notificationRepository.notificationsEnabled.collect {
                    fragmentNotificationsBinding.settingsNotificationsShowFillTheCartAlertSwitch.isChecked = it
                    // The time field follows the switch: an emitted false both unchecks the switch
                    // and disables the time field.
                    fragmentNotificationsBinding.settingsNotificationsShowFillTheCartAlertTimeEditText.isEnabled = it
                }
            }
        }

        // The block object receives the fragment and runs with this error handler's message.
        lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while getting fill the cart notification time", null),
            block = NotificationsFragmentInitFillTheCartAlertClosure2(this)
        )

        lifecycleScope.launch(createErrorHandler(requireContext(), "Error while getting buy the book notification", null)) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.notificationRepository.vibrationEnabled.collect {
                    fragmentNotificationsBinding.settingsNotificationsShowBuyTheBookAlertSwitch.isChecked = it
                }
            }
        }

        lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while getting health alert", null),
            block = NotificationsFragmentInitHealthAlertClosure(this)
        )
    }

    private fun onShowBuyTheBookAlertClick() {
        // Read after the click has already toggled the switch, so this is the new state; it is
        // captured before launching, so the block gets the value from click time.
        val isChecked = fragmentNotificationsBinding.settingsNotificationsShowBuyTheBookAlertSwitch.isChecked
        lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while setting buy the book notification", null),
            block = NotificationsFragmentOnShowBuyTheBookAlertClickClosure(this, isChecked)
        )
    }

    private fun onShowFillTheCartAlertClick() {
        val isChecked = fragmentNotificationsBinding.settingsNotificationsShowFillTheCartAlertSwitch.isChecked
        lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while setting fill the cart notification", null),
            block = NotificationsFragmentOnShowFillTheCartAlertClickClosure(this, isChecked)
        )
        // The time field is enabled or disabled at once instead of waiting for the repository flow
        // to emit.
        fragmentNotificationsBinding.settingsNotificationsShowFillTheCartAlertTimeEditText.isEnabled = isChecked
    }

    private fun onShowFillTheCartTimeClick() {
        lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while showing time picker dialog", null),
            block = NotificationsFragmentOnShowFillTheCartTimeClickClosure(this)
        )
    }

    private fun onShowHealthAlertClick() {
        val isChecked = fragmentNotificationsBinding.settingsNotificationsShowHealthAlertSwitch.isChecked
        lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while setting health alert", null),
            block = NotificationsFragmentOnShowHealthAlertClickClosure(this, isChecked)
        )
    }

    /**
     * lifecycleScope is not cancelled by a pause, so these saves can finish after the screen
     * leaves the foreground; they are launched before super.onPause().
     */
    override fun onPause() {
        lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while setting fill the cart notification", null),
            block = NotificationsFragmentSaveFillTheCartAlertClosure(this)
        )

        lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while setting buy the book notification", null),
            block = NotificationsFragmentSaveBuyTheBookAlertClosure(this)
        )

        lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while setting health alert", null),
            block = NotificationsFragmentSaveHealthAlertClosure(this)
        )

        super.onPause()
    }
}
