/*
 * Runs the app's main screen: it hosts the navigation graph, toolbar, bottom navigation view and
 * floating button, and starts the coroutines for notifications, first launch, consent,
 * interstitial ads, the commandments dialog and the cart badge. Navigation-view selections pass
 * through dispatcher, while toolbar up clicks go through the enabled callbacks of
 * fallbackDispatcher, falling back to navigateUp on the nav host. isResumed is set in onResume and
 * cleared in onPause. Each resume also stores today's date, runs the day-change use case and shows
 * any pending interstitial ad once.
 */
package com.fenmebex.ui.main

import android.os.Bundle
import android.view.Menu
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import app.notifications.Clock
import app.support.createErrorHandler
import app.ui.base.BaseActivity
import app.viewmodel.DestinationChangedListener
import app.viewmodel.FabClickListener
import app.viewmodel.SettingsViewModel
import ads.InterstitialAdWrapper
import androidx.navigation.ui.onNavDestinationSelected
import com.fenmebex.R
import com.fenmebex.databinding.ActivityMainBinding
import com.fenmebex.helpers.binding.ActivityViewBindingProperty
import com.fenmebex.helpers.lifecycle.BroadcastReceiverLifecycleObserver
import com.fenmebex.receiver.DayChangedReceiver
import com.fenmebex.ui.main.commandments.TwelveCommandmentsDialogFragment
import com.fenmebex.ui.main.commandments.TwelveCommandmentsForcedDialogFragment
import com.fenmebex.ui.main.navigation.DispatcherOwner
import com.fenmebex.ui.main.navigation.FallbackDispatcher
import com.fenmebex.ui.main.navigation.FallbackDispatcherOwner
import com.fenmebex.ui.main.navigation.OnNavigateCallbackDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger

class MainActivity : BaseActivity(), DispatcherOwner, FallbackDispatcherOwner {
    /*******
     *Variables
     *******/
    //Binding
    val activityMainBinding: ActivityMainBinding by ActivityViewBindingProperty(ActivityMainBinding::inflate)

    //ViewModel
    val viewModel: SettingsViewModel by ViewModelLazy(
        SettingsViewModel::class,
        MainActivitySpecialInlinedViewModelsDefaultClosure2(this),
        MainActivitySpecialInlinedViewModelsDefaultClosure(this),
        MainActivitySpecialInlinedViewModelsDefaultClosure3(this)
    )

    //Receiver
    val dayChangedReceiver: DayChangedReceiver by lazy { DayChangedReceiver() }

    //Ads
    var interstitialAd: InterstitialAdWrapper? = null

    //State
    @get:JvmName("isStateResumed") @set:JvmName("setStateResumed")
    var isResumed = true

    var currentDestination: NavDestination? = null

    /**
     * Default up action used when no enabled callback takes the click; it navigates up on the
     * controller of nav_host_fragment.
     */
    override val fallbackDispatcher: FallbackDispatcher = FallbackDispatcher { findNavController(R.id.nav_host_fragment).navigateUp() }
    override val dispatcher: OnNavigateCallbackDispatcher = OnNavigateCallbackDispatcher()

    /*******
     *Functions
     *******/
    //TOOLBAR
    fun setToolbarTitle(title: CharSequence?) {
        activityMainBinding.mainToolbar.title = title
        // Centering depends on title length: a null title counts as 0 and is centered, while a
        // 20-character title is not. onPrepareOptionsMenu also sets this flag, so whichever runs
        // last decides.
        activityMainBinding.mainToolbar.isTitleCentered = (title?.length ?: 0) < 15
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Counts only visible items; for example, two visible items keep the title centered and
        // three or more turn centering off.
        val visibleItems = (0 until menu.size()).count { menu.getItem(it).isVisible }
        activityMainBinding.mainToolbar.isTitleCentered = visibleItems < 3

        return super.onPrepareOptionsMenu(menu)
    }

    //NAVIGATION
    private fun onNavigateUpClick() {
        // Hides the soft keyboard before navigating; if the container is not attached to a window
        // its token is null and this step is skipped.
        binding.container.windowToken?.let { inputMethodManager.hideSoftInputFromWindow(it, 0) }
        Logger.info("Navigate up")
        // The most recently added enabled callback handles the navigation
        val callback = fallbackDispatcher.callbacks.descendingIterator().asSequence().firstOrNull { it.enabled }
        if (callback != null) {
            // The chosen callback gets the default runnable and decides itself whether to run it.
            callback.onDispatch(fallbackDispatcher.runnable)
        } else {
            fallbackDispatcher.runnable.run()
        }
    }

    //COMMANDMENTS
    fun showCommandmentsDialog(forced: Boolean) {
        // The forced and normal variants use different fragment tags, so the fragment manager
        // tracks them separately; the toolbar logo always opens the normal one.
        when {
            forced -> {
                TwelveCommandmentsForcedDialogFragment().show(
                    supportFragmentManager,
                    "TwelveCommandmentsForcedDialogFragment"
                )
            }

            else -> {
                TwelveCommandmentsDialogFragment().show(
                    supportFragmentManager,
                    "TwelveCommandmentsDialogFragment"
                )
            }
        }
    }

    /*******
     *LIFECYCLE
     *******/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //BINDING
        activityMainBinding.navigationView.itemIconTintList = null

        //NOTIFICATION
        val dayChangedReceiverObserver = BroadcastReceiverLifecycleObserver(
            this@MainActivity,
            dayChangedReceiver,
            DayChangedReceiver.intentFilter
        )
        lifecycle.addObserver(dayChangedReceiverObserver)

        // Each start-up task runs in its own coroutine with its own error handler and message, so
        // a failure is reported with that task's text and lifecycleScope's supervisor job keeps
        // the other tasks running.
        lifecycleScope.launch(
            createErrorHandler(
                this@MainActivity,
                "Error while scheduling notifications",
                null
            ),
            block = MainActivityInitMainClosure(this@MainActivity)
        )

        lifecycleScope.launch(
            createErrorHandler(this@MainActivity, "Error while showing first launch", null),
            block = MainActivityInitMainClosure2(this@MainActivity)
        )

        //TOOLBAR
        setSupportActionBar(activityMainBinding.mainToolbar)
        activityMainBinding.mainToolbarLogo.setOnClickListener { showCommandmentsDialog(false) }

        //NAVIGATION VIEW
        val navController = findNavController(R.id.nav_host_fragment)
        // The listener receives this activity so it can react to each destination change.
        navController.addOnDestinationChangedListener(
            DestinationChangedListener(this@MainActivity)
        )
        val navigationView = activityMainBinding.navigationView
        navigationView.setupWithNavController(navController)
        // Item selection goes through dispatcher instead of navigating directly, so registered
        // callbacks run before onNavDestinationSelected does.
        navigationView.setOnItemSelectedListener { item ->
            dispatcher.dispatch { item.onNavDestinationSelected(navController) }
        }

        // Toolbar up clicks use onNavigateUpClick, so the keyboard is hidden and fallback
        // callbacks run first.
        activityMainBinding.mainToolbar.setNavigationOnClickListener { onNavigateUpClick() }

        //FLOATING BUTTON
        activityMainBinding.navigationFloatingActionButton.setOnClickListener(
            FabClickListener(this@MainActivity, navController)
        )

        //ADS
        //UMP
        viewModel.userConsentManager.requestConsent(this@MainActivity)

        // The ad check runs only when isFirstCreate is true; first() reads one value from the flow
        // and then stops collecting.
        if (isFirstCreate) {
            lifecycleScope.launch(createErrorHandler(this@MainActivity, "Error while showing interstitial ad", null)) {
                val showInterstitialAd = viewModel.useCaseDependencies.shouldShowInterstitialAdUseCase.shouldShowInterstitialAd().first()

                if (showInterstitialAd) {
                    lifecycleScope.launch(
                        createErrorHandler(this@MainActivity, "Error while loading interstitial ad", null),
                        block = MainActivityShowInterstitialAdClosure(this@MainActivity)
                    )
                }
            }
        }

        //COMMANDMENTS
        lifecycleScope.launch(
            createErrorHandler(this@MainActivity, "Error while showing twelve commandments", null),
            block = MainActivityInitTwelveCommandmentsClosure(this@MainActivity)
        )

        // repeatOnLifecycle starts collecting on each resume and cancels it when the activity
        // drops below RESUMED, so the badge changes only while the screen is in front.
        lifecycleScope.launch(createErrorHandler(this@MainActivity, "Error while getting today cart count", null)) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.repositoryDependencies.cartRepository.getTodayCartCount().collect { count ->
                    val badge = activityMainBinding.navigationView.getOrCreateBadge(R.id.navigation_cart)
                    // Negative counts are clamped: -2 gives number 0 with the badge hidden, while
                    // 3 shows 3 with the badge visible.
                    val size = maxOf(
                        0,
                        count
                    )
                    badge.number = size
                    badge.isVisible = count > 0
                    badge.backgroundColor = ContextCompat.getColor(this@MainActivity, R.color.red_400)
                    badge.badgeTextColor = ContextCompat.getColor(this@MainActivity, R.color.white)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Set before the day and ad work, so code started from here sees the activity as resumed.
        isResumed = true

        //DAY
        lifecycleScope.launch(createErrorHandler(this@MainActivity, "Error while setting today date", null)) {
            // Each resume resets the selected date to today, replacing any date chosen before the
            // pause.
            viewModel.repositoryDependencies.dateTimeRepository.setSelectedDate(Clock.today())
        }
        lifecycleScope.launch(createErrorHandler(this@MainActivity, "Error while computing day change", null)) {
            // Runs in its own coroutine, so it does not wait for setSelectedDate to finish, and a
            // failure in one does not stop the other.
            viewModel.useCaseDependencies.computeDayChangeUseCase.runUnitAction()
        }

        //ADS
        interstitialAd?.interstitialAd?.show(this@MainActivity)
        // Clearing the wrapper means the ad shows at most once; later resumes show nothing until a
        // new wrapper is assigned.
        interstitialAd = null
    }

    /**
     * Alias of activityMainBinding, used by onNavigateUpClick to reach the container view.
     */
    val binding: ActivityMainBinding
        get() = activityMainBinding

    override fun onPause() {
        // Cleared before super.onPause, so the flag is already false while the pause is handled.
        isResumed = false

        super.onPause()
    }

    /*******
     *Companions
     *******/
    companion object {
        /**
         * Holds the five bottom-navigation destinations treated as top-level screens.
         */
        @Deprecated("This should be replaced with individual nested graphs for each section.")
        val topLevelDestinationIds = setOf(
            R.id.navigation_dashboard,
            R.id.navigation_the_book,
            R.id.navigation_search_home,
            R.id.navigation_settings,
            R.id.navigation_cart
        )
    }
}
