package com.fenmebex.ads

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.RuntimeEnvironment
import com.fenmebex.R
import com.fenmebex.application.FenmeBexApplication
import com.fenmebex.receiver.BootReceiver
import com.fenmebex.ui.cart.CartFragment
import com.fenmebex.ui.main.MainActivity
import com.fenmebex.view.ad.NativeAdView
import com.google.android.gms.ads.StandInAds
import dagger.android.AndroidInjection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private val app by lazy { (RuntimeEnvironment.getApplication() as FenmeBexApplication) }

    @After
    fun noFillAgain() = StandInAds.reset()

    @Test
    fun withNoFillTheCartKeepsItsAdViewHidden() {
        val cart = openCart(launch())
        idle(50)
        assertEquals(View.GONE, cart.requireView().findViewById<NativeAdView>(R.id.cart_native_ad_view)!!.visibility)
        assertEquals(17, cart.requireView().findViewById<ViewPager2>(R.id.cart_view_pager)!!.adapter?.itemCount)
    }

    @Test
    fun aDeliveredAdShowsInTheCartWithItsHeadlineAndClosingItHidesIt() {
        StandInAds.fill = true
        StandInAds.headline = "Crunchy apples"
        val cart = openCart(launch())
        val adView = cart.requireView().findViewById<NativeAdView>(R.id.cart_native_ad_view)
        waitUntil { adView!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, adView!!.visibility)
        assertEquals("Crunchy apples", adView!!.findViewById<TextView>(R.id.native_ad_headline)!!.text.toString())

        adView!!.findViewById<View>(R.id.native_ad_close_button)!!.performClick()
        assertEquals(View.GONE, adView!!.visibility)
    }

    @Test
    fun theLaunchInterstitialIsShownOnlyOnceTheUseCaseAllowsIt() {
        StandInAds.fill = true
        val shown = (1..4).map {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val isShown = { runBlocking { ads().interstitialAdFlow().first() }?.interstitialAd?.isShown == true }
            waitUntil(isShown)
            activity.finish()
            isShown()
        }
        // The use case lets the interstitial through from the fourth launch on
        assertFalse(shown[0])
        assertTrue(shown[3])
    }

    private fun ads() = BootReceiver().also { AndroidInjection.inject(it, app) }.repositoryDependencies.adsRepository

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun openCart(activity: MainActivity): CartFragment {
        idle(20)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.navigation_cart)
        idle(20)
        return host.childFragmentManager.primaryNavigationFragment as CartFragment
    }

    private fun idle(times: Int) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }
}
