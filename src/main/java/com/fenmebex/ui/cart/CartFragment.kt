/*
 * Shows a pager of cart days and keeps the empty-cart button, its confirm dialog and a styled
 * calories summary tied to the date of the selected page. onViewCreated wires the page callback,
 * tab mediator and lifecycle observers. It then restores two flags that decide whether the native
 * ad loads and whether the pager jumps to its starting page. Per-page work runs in lifecycleScope
 * jobs that are replaced on each selection, and views are touched after a suspension only while
 * the fragment is attached.
 */
package com.fenmebex.ui.cart

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import ads.NativeAdWrapper
import app.ui.base.BaseFragment
import app.cart.CartDatePagerAdapter
import cart.CartSavedStateProvider
import app.cart.CartViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.fenmebex.R
import com.fenmebex.databinding.FragmentCartBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.NativeAdWrapperLifecycleObserver
import com.fenmebex.helpers.lifecycle.SavedStateRegistryLifecycleObserver
import com.fenmebex.helpers.lifecycle.ViewPager2LifecycleObserver
import extensions.dispose
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import app.support.createErrorHandler
import app.support.isAttached
import tabs.CartTabConfigurationStrategy
import app.notifications.Clock

class CartFragment : BaseFragment(R.layout.fragment_cart) {

  internal val fragmentCartBinding by FragmentViewBindingProperty(FragmentCartBinding::bind)

  internal val viewModel by viewModels<CartViewModel>()

  /**
   * Kept so the ad view's close listener can dispose the fetched ad; it stays null until
   * initNativeAd returns.
   */
  private var nativeAd: NativeAdWrapper? = null

  /**
   * Only the latest empty-cart dialog is held, so a new tap dismisses the previous one first.
   */
  private var dialog: AlertDialog? = null

  /**
   * These jobs belong to the selected page and are cancelled when another page is selected, so
   * flows for old dates stop writing to the views.
   */
  private var cartCountJob: Job? = null

  private var caloriesSummaryJob: Job? = null

  /**
   * Starts true and becomes false when the user closes the ad; a value restored under
   * HAS_NATIVE_AD_SHOWN_KEY replaces it.
   */
  internal var hasNativeAdShown = true

  internal var isFirstStart = true

  private val savedStateProvider by lazy { CartSavedStateProvider(this) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val today = Clock.today()
    val adapter = CartDatePagerAdapter(this, today)
    fragmentCartBinding.cartViewPager.adapter = adapter
    fragmentCartBinding.cartViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        // Only positions 0 through 16 are handled; any other position does nothing.
        if (position in 0 until 17) {
          val date = adapter.dates[position].first
          Logger.debug("Position $position selected for date $date")
          cartCountJob?.cancel()
          cartCountJob = lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while getting daily cart count on $date", null),
            block = CartFragmentSetEmptyCartClosure(this@CartFragment, date),
          )
          // The listener is replaced on every selection, so confirming always deletes the portions
          // for the date of the page selected last.
          fragmentCartBinding.cartEmptyButton.setOnClickListener {
            dialog?.dismiss()
            dialog = AlertDialog.Builder(requireContext())
              .setMessage(R.string.cart_empty_dialog_text)
              .setPositiveButton(android.R.string.ok) { _, _ ->
                lifecycleScope.launch(
                  createErrorHandler(requireContext(), "Error deleting last portions for date $date", null),
                  block = CartFragmentDeleteDailyCartPortionsClosure(this@CartFragment, date),
                )
              }
              .setNegativeButton(android.R.string.cancel, null)
              .show()
          }
          caloriesSummaryJob?.cancel()
          caloriesSummaryJob = lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while getting daily calories summary on $date", null)
          ) {
            setDailyCaloriesSummary(date)
          }
          // position.inc() reports a 1-based day, so position 0 is tracked as 1.
          trackingManager.trackCartDayChanged(requireContext(), position.inc())
        }
      }
    })
    lifecycle.addObserver(ViewPager2LifecycleObserver(fragmentCartBinding.cartViewPager))
    TabLayoutMediator(fragmentCartBinding.cartTabs, fragmentCartBinding.cartViewPager, CartTabConfigurationStrategy(adapter)).attach()
    fragmentCartBinding.cartNativeAdView.setOnCloseListener {
      hasNativeAdShown = false
      nativeAd.dispose()
    }
    lifecycle.addObserver(SavedStateRegistryLifecycleObserver(this, CART_FRAGMENT_STATE_KEY, savedStateProvider))
    // The restore must come before the flag checks below, or they would always see their initial
    // true values. A registry read that throws IllegalStateException is logged and the defaults
    // are kept, and missing keys also fall back to true.
    try {
      savedStateRegistry.consumeRestoredStateForKey(CART_FRAGMENT_STATE_KEY)?.let { state ->
        hasNativeAdShown = state.getBoolean(HAS_NATIVE_AD_SHOWN_KEY, true)
        isFirstStart = state.getBoolean(IS_FIRST_START_KEY, true)
      }
    } catch (e: IllegalStateException) {
      Logger.error(e, "Error while restoring saved state")
    }
    lifecycleScope.launch(createErrorHandler(requireContext(), "Error while showing cart first launch", null)) {
      initCart()
    }
    if (hasNativeAdShown) {
      lifecycleScope.launch(createErrorHandler(requireContext(), "Error while loading cart native ad", null)) {
        initNativeAd()
      }
    } else {
      fragmentCartBinding.cartNativeAdView.disposeAd()
    }
    if (isFirstStart) {
      // Jumps without animation to index 9 only on the first start, then clears the flag so a
      // later onViewCreated does not jump again.
      fragmentCartBinding.cartViewPager.setCurrentItem(9, false)
      isFirstStart = false
    }
    trackingManager.showCartScreen(requireActivity())
  }

  private suspend fun initCart() {
    // Only the first value of the flow is read, so the toast shows at most once per view creation.
    if (viewModel.useCaseDependencies.shouldShowCartFirstLaunchUseCase.shouldShowCartFirstLaunch().first()) {
      showToast(R.string.cart_first_launch_dialog_text)
    }
  }

  private suspend fun initNativeAd() {
    val wrapper = viewModel.repositoryDependencies.adsRepository.cartSingleAdLoader.fetchAd()
    lifecycle.addObserver(NativeAdWrapperLifecycleObserver(wrapper))
    nativeAd = wrapper
    // The fetch suspends, so the view may be gone when it returns; the observer and nativeAd are
    // set anyway so the ad can still be disposed.
    if (isAttached) {
      fragmentCartBinding.cartNativeAdView.setNativeAd(wrapper)
      fragmentCartBinding.cartNativeAdView.visibility = View.VISIBLE
    }
  }

  private suspend fun setDailyCaloriesSummary(date: LocalDate) {
    // collect suspends while the flow keeps emitting and ends only when it completes or
    // caloriesSummaryJob is cancelled.
    viewModel.getDailyCaloriesCountAndDailyCaloriesBudget(date)
      .collect(DailyCaloriesCollector(this))
  }

  /**
   * Formats each pair of count and budget with R.string._calories_budget, giving the text before
   * the first "/" the value style and the text from "/" on the unit style.
   */
  private class DailyCaloriesCollector(
    private val fragment: CartFragment,
  ) : FlowCollector<Pair<Long, Long>> {
    override suspend fun emit(value: Pair<Long, Long>) {
      val (count, budget) = value
      if (fragment.isAttached) {
        val text = fragment.getString(R.string._calories_budget, count, budget)
        val context = fragment.requireContext()
        val summary = SpannableString(text)
        // The count is styled up to the separator, the budget from the separator on
        val separatorIndex = summary.indexOf("/")
        // The value span ends one character before the separator and is skipped when "/" is the
        // first character; a separator at index 5 styles characters 0 to 3.
        if (separatorIndex > 0) {
          summary.setSpan(
            TextAppearanceSpan(context, R.style.Lsdp_TextAppearance_Calories_Value),
            0,
            separatorIndex - 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
          )
        }
        // When there is no "/", indexOf returns -1 and the text is shown without spans.
        if (separatorIndex >= 0) {
          summary.setSpan(
            TextAppearanceSpan(context, R.style.Lsdp_TextAppearance_Calories_Unit),
            separatorIndex,
            summary.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
          )
        }
        fragment.fragmentCartBinding.cartDailyCaloriesSummary.text = summary
      }
    }
  }

  companion object {

    const val CART_FRAGMENT_STATE_KEY = "CART_FRAGMENT_STATE_KEY"

    internal const val HAS_NATIVE_AD_SHOWN_KEY = "HAS_NATIVE_AD_SHOWN_KEY"

    internal const val IS_FIRST_START_KEY = "IS_FIRST_START_KEY"
  }
}
