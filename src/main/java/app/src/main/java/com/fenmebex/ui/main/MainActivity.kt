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
import app.listeners.ActionClickListener
import app.listeners.NavigationClickListener
import app.notifications.Clock
import app.support.errorHandler
import app.ui.base.BaseActivity
import app.viewmodel.DestinationChangedListener
import app.viewmodel.FabClickListener
import app.viewmodel.SettingsViewModel
import ads.InterstitialAdWrapper
import com.applovin.exoplayer2.a.l0_2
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
    var isResumed = true

    var currentDestination: NavDestination? = null

    override val fallbackDispatcher: FallbackDispatcher = FallbackDispatcher(androidx.activity.b_2(this, 5))
    override val dispatcher: OnNavigateCallbackDispatcher = OnNavigateCallbackDispatcher()

    /*******
     *Functions
     *******/
    //TOOLBAR
    fun setToolbarTitle(title: CharSequence?) {
        activityMainBinding.mainToolbar.title = title
        activityMainBinding.mainToolbar.isTitleCentered = (title?.length ?: 0) < 15
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val visibleItems = (0 until menu.size()).count { menu.getItem(it).isVisible }
        activityMainBinding.mainToolbar.isTitleCentered = visibleItems < 3

        return super.onPrepareOptionsMenu(menu)
    }

    //COMMANDMENTS
    fun showCommandmentsDialog(forced: Boolean) {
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

        lifecycleScope.launch(
            errorHandler(
                "Error while scheduling notifications",
                null
            ),
            block = MainActivityInitMainClosure(this@MainActivity)
        )

        lifecycleScope.launch(
            errorHandler("Error while showing first launch", null),
            block = MainActivityInitMainClosure2(this@MainActivity)
        )

        //TOOLBAR
        setSupportActionBar(activityMainBinding.mainToolbar)
        activityMainBinding.mainToolbarLogo.setOnClickListener(ActionClickListener(this@MainActivity, 1))

        //NAVIGATION VIEW
        val navController = findNavController(R.id.nav_host_fragment)
        navController.addOnDestinationChangedListener(
            DestinationChangedListener(this@MainActivity)
        )
        val navigationView = activityMainBinding.navigationView
        navigationView.setupWithNavController(navController)
        navigationView.setOnItemSelectedListener(
            l0_2(
                this@MainActivity,
                navController
            )
        )

        activityMainBinding.mainToolbar.setNavigationOnClickListener(NavigationClickListener(this@MainActivity, 1))

        //FLOATING BUTTON
        activityMainBinding.navigationFloatingActionButton.setOnClickListener(
            FabClickListener(this@MainActivity, navController)
        )

        //ADS
        //UMP
        viewModel.userConsentManager.createAndLoadConsent(this@MainActivity)

        if (isFirstCreate) {
            lifecycleScope.launch(errorHandler("Error while showing interstitial ad", null)) {
                val showInterstitialAd = viewModel.useCases.onProgressEndedUseCase.showInterstitialAd().first()

                if (showInterstitialAd) {
                    lifecycleScope.launch(
                        errorHandler("Error while loading interstitial ad", null),
                        block = MainActivityShowInterstitialAdClosure(this@MainActivity)
                    )
                }
            }
        }

        //COMMANDMENTS
        lifecycleScope.launch(
            errorHandler("Error while showing twelve commandments", null),
            block = MainActivityInitTwelveCommandmentsClosure(this@MainActivity)
        )

        lifecycleScope.launch(errorHandler("Error while getting today cart count", null)) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.repositories.cartRepository.getToday().collect { count ->
                    val badge = activityMainBinding.navigationView.getOrCreateBadge(R.id.navigation_cart)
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

        isResumed = true

        //DAY
        lifecycleScope.launch(errorHandler("Error while setting today date", null)) {
            viewModel.repositories.dayRepository.setToday(Clock.today())
        }
        lifecycleScope.launch(errorHandler("Error while computing day change", null)) {
            viewModel.useCases.dayChangeUseCase.computeDayChange()
        }

        //ADS
        interstitialAd?.interstitialAd.show(this@MainActivity)
        interstitialAd = null
    }

    override fun onPause() {
        isResumed = false

        super.onPause()
    }

    /*******
     *Companions
     *******/
    companion object {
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
