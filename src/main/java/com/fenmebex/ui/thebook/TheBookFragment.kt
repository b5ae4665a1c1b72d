/*
 * Shows a book screen whose front image and outbound link both depend on whether the unit system
 * is imperial, read as a flow from the view model's use case. While the view is resumed, each
 * emitted value swaps the card image. A click takes only the current value to pick a metric or
 * imperial URL and opens it. Both coroutines route failures to an error handler built from the
 * fragment's context.
 */
package com.fenmebex.ui.thebook

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.base.BaseFragment
import com.fenmebex.R
import com.fenmebex.databinding.FragmentTheBookBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import app.support.createErrorHandler
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import viewmodel.TheBookViewModel

class TheBookFragment : BaseFragment(R.layout.fragment_the_book) {

    private val viewModel: TheBookViewModel by viewModels()

    private val fragmentTheBookBinding by FragmentViewBindingProperty(FragmentTheBookBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentTheBookBinding.theBookDiscoverTheBook.setOnClickListener { onDiscoverTheBookClick() }

        lifecycleScope.launch(createErrorHandler(requireContext(), "Error while getting imperial system", null)) {
            // Collection restarts each time the fragment resumes and stops when it leaves that
            // state, so the image follows the latest setting.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A null emission counts as not imperial and shows the international image.
                viewModel.useCaseDependencies.hasImperialSystemUseCase.hasImperialSystem().collect { isImperial ->
                    fragmentTheBookBinding.theBookImageFront.setImageResource(if (isImperial == true) R.drawable.ic_card_front else R.drawable.ic_card_front_international)
                }
            }
        }

        trackingManager.showTheBookScreen(requireActivity())
    }

    private fun onDiscoverTheBookClick() {
        lifecycleScope.launch(createErrorHandler(requireContext(), "Error while getting imperial system", null)) {
            // first() takes one value and stops collecting; null or false both select the metric
            // URL.
            val isImperial = viewModel.useCaseDependencies.hasImperialSystemUseCase.hasImperialSystem().first() == true
            val urlRes = if (isImperial) {
                R.string.the_book_url_imperial
            } else {
                R.string.the_book_url_metric
            }
            val context = requireContext()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlRes)))
            // If no installed app can handle the view intent, the exception is logged and nothing
            // opens.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Logger.error(e)
            }
        }
        // This runs right after the coroutine is launched, before the link has been opened.
        trackingManager.trackDiscoverBookOpen(requireContext())
    }
}
