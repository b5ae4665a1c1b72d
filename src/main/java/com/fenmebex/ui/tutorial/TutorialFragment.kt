/*
 * Shows a swipeable picture tutorial in a ViewPager2, with pages built from a drawable array
 * resource chosen by the tutorial type in the navigation args and by the unit system that the view
 * model emits. onViewCreated wires the pager, its page indicator and an optional button. A
 * page-change callback records buttonMode, which onTutorialButtonClick later reads to choose
 * between opening a source link and finishing the activity. The page list is rebuilt from the unit
 * system flow, whose collection restarts each time the fragment reaches RESUMED.
 */
package com.fenmebex.ui.tutorial

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseFragment
import com.fenmebex.R
import com.fenmebex.databinding.FragmentTutorialBinding
import com.fenmebex.domain.UnitSystem
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.ViewPager2LifecycleObserver
import kotlinx.coroutines.launch
import logging.Logger
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.support.PreferenceErrorHelper
import app.support.isAttached
import tutorial.TutorialAdapter
import tutorial.TutorialFragmentArgs
import tutorial.TutorialItem
import tutorial.TutorialViewModel

class TutorialFragment : BaseFragment(R.layout.fragment_tutorial) {

    /**
     * The button's role follows the current page: the first page gives SOURCE, middle pages give
     * SKIP and the last page gives LETS_GO.
     */
    private enum class ButtonMode {
        SOURCE,
        SKIP,
        LETS_GO
    }

    private val fragmentTutorialBinding by FragmentViewBindingProperty(FragmentTutorialBinding::bind)
    private val viewModel by viewModels<TutorialViewModel>()
    private val adapter = TutorialAdapter()
    /**
     * Stays LETS_GO until the first onPageSelected call, and is only rewritten by that callback
     * when the button is shown.
     */
    private var buttonMode = ButtonMode.LETS_GO

    /**
     * Runs on every resume, not only the first, so the information message appears again whenever
     * the user returns to this screen.
     */
    override fun onResume() {
        super.onResume()
        val args by navArgs<TutorialFragmentArgs>()
        when (args.type) {
            TutorialType.THE_APP_IN_PICTURES -> {
                showMessage(getString(R.string.information_the_app_in_pictures))
            }
            TutorialType.THE_METHOD_IN_PICTURES -> {
                showMessage(getString(R.string.information_the_method_in_pictures))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args by navArgs<TutorialFragmentArgs>()
        // This flag controls both the button and the extra leading page added below, which is why
        // page 0 maps to SOURCE.
        val showButton = args.showButton
        fragmentTutorialBinding.tutorialButton.isVisible = showButton
        if (showButton) {
            fragmentTutorialBinding.tutorialButton.setOnClickListener { onTutorialButtonClick() }
        }

        val viewPager = fragmentTutorialBinding.tutorialViewPager
        viewPager.adapter = adapter
        viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (position >= 0) {
                        fragmentTutorialBinding.tutorialViewPagerIndicator.setIndicatorSelectedIndex(position)
                        if (showButton) {
                            // With 5 pages, position 0 gives SOURCE, positions 1 to 3 give SKIP
                            // and position 4 gives LETS_GO; with a single page, position 0 gives
                            // SOURCE because the first branch is checked first.
                            buttonMode = when {
                                position == 0 -> {
                                    ButtonMode.SOURCE
                                }
                                position < adapter.itemCount - 1 -> {
                                    ButtonMode.SKIP
                                }
                                else -> {
                                    ButtonMode.LETS_GO
                                }
                            }
                            fragmentTutorialBinding.tutorialButton.setText(
                                when (buttonMode) {
                                    ButtonMode.SOURCE -> {
                                        R.string.tutorial_source
                                    }
                                    ButtonMode.SKIP -> {
                                        R.string.tutorial_skip
                                    }
                                    ButtonMode.LETS_GO -> {
                                        R.string.tutorial_lets_go
                                    }
                                }
                            )
                        }
                    }
                }
            }
        )
        lifecycle.addObserver(ViewPager2LifecycleObserver(viewPager))

        // Setting currentItem from a tapped dot fires onPageSelected, so the button mode and label
        // update as they do on a swipe.
        fragmentTutorialBinding.tutorialViewPagerIndicator.setOnIndicatorSelectedListener { position ->
            fragmentTutorialBinding.tutorialViewPager.currentItem = position
        }

        val tutorialType = args.type
        val logTag = "Error while getting tutorial $tutorialType"

        // Failures inside the block go to the handler built with logTag. repeatOnLifecycle cancels
        // collection when the fragment drops below RESUMED and starts it again on the next resume.
        lifecycleScope.launch(PreferenceErrorHelper.createErrorHandler(requireContext(), logTag, null)) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getUnitSystem().collect { unitSystem ->
                    if (isAttached) {
                        // Any unit system other than METRIC falls through to the imperial array.
                        val arrayId = when (tutorialType) {
                            TutorialType.THE_APP_IN_PICTURES -> {
                                if (unitSystem == UnitSystem.METRIC) {
                                    R.array.tutorial_the_app_in_pictures_metric_array
                                } else {
                                    R.array.tutorial_the_app_in_pictures_imperial_array
                                }
                            }
                            TutorialType.THE_METHOD_IN_PICTURES -> {
                                if (unitSystem == UnitSystem.METRIC) {
                                    R.array.tutorial_the_method_in_pictures_metric_array
                                } else {
                                    R.array.tutorial_the_method_in_pictures_imperial_array
                                }
                            }
                        }

                        val items = ArrayList<TutorialItem>()

                        // With the button shown, an extra page comes first
                        if (showButton) {
                            // If this drawable is null, the extra page is left out, but position 0
                            // still maps to SOURCE in the page callback.
                            val buttonDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.vd_puzzle)
                            if (buttonDrawable != null) {
                                items.add(TutorialItem(drawable = buttonDrawable))
                            }
                        }

                        // Null entries are skipped, so the indicator count below matches the pages
                        // actually added rather than the array length.
                        val typedArray = resources.obtainTypedArray(arrayId)
                        for (i in 0 until typedArray.length()) {
                            @SuppressLint("ResourceType")
                            val drawable = typedArray.getDrawable(i)
                            if (drawable != null) {
                                items.add(TutorialItem(drawable = drawable))
                            }
                        }
                        // Must come after the loop, because the typed array cannot be read once it
                        // is recycled.
                        typedArray.recycle()

                        // The dot count is set from the same list passed to the adapter, so the
                        // dots and pages stay equal in number.
                        fragmentTutorialBinding.tutorialViewPagerIndicator.setIndicatorCount(items.size)

                        adapter.setItems(items)

                        // Asks for another layout pass of the indicator 100 ms after the count and
                        // items have changed.
                        fragmentTutorialBinding.tutorialViewPagerIndicator.postDelayed({
                            fragmentTutorialBinding.tutorialViewPagerIndicator.requestLayout()
                        }, 100L)
                    }
                }
            }
        }

        when (tutorialType) {
            TutorialType.THE_APP_IN_PICTURES -> {
                trackingManager.showAppInPicturesScreen(requireActivity())
                // The first-launch event is tracked only when the button is shown.
                if (args.showButton) {
                    trackingManager.trackFirstLaunchAppInPicturesShown(requireContext())
                }
            }
            TutorialType.THE_METHOD_IN_PICTURES -> {
                trackingManager.showMethodInPicturesScreen(requireActivity())
            }
        }
    }

    /**
     * Uses the buttonMode last set by the page callback. SOURCE opens the URL in a viewer, logs
     * the error if no activity can handle it, and tracks the open either way. SKIP and LETS_GO
     * both finish the host activity and differ only in the event they track.
     */
    private fun onTutorialButtonClick() {
        when (buttonMode) {
            ButtonMode.SOURCE -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.tutorial_source_url)))
                try {
                    requireContext().startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Logger.error(e)
                }
                trackingManager.trackAppInPicturesSourceOpen(requireContext())
            }
            ButtonMode.SKIP -> {
                requireActivity().finish()
                trackingManager.trackAppInPicturesSkipped(requireContext())
            }
            ButtonMode.LETS_GO -> {
                requireActivity().finish()
                trackingManager.trackAppInPicturesEnded(requireContext())
            }
        }
    }

    companion object
}
