package com.fenmebex.start

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.viewmodel.ApplicationViewModelFactory
import app.viewmodel.ViewModelFactory
import com.fenmebex.application.FenmeBexApplication
import com.fenmebex.receiver.TimeChangedReceiver
import com.fenmebex.ui.dashboard.DashboardFragment
import com.fenmebex.ui.dashboard.DashboardViewModel
import com.fenmebex.ui.statistics.weight.add.AddWeightDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.lifecycle.ViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {

    private val application: FenmeBexApplication = RuntimeEnvironment.getApplication() as FenmeBexApplication

    @Test
    fun theInjectorGivesAFragmentItsFieldsAndAWorkingViewModelFactory() {
        val fragment = DashboardFragment()
        application.androidInjector().inject(fragment)

        assertNotNull(fragment.androidInjector)
        assertNotNull(fragment.notifierHandler)
        assertTrue(fragment.viewModelFactory is ApplicationViewModelFactory)
        val viewModel = fragment.viewModelFactory.create(DashboardViewModel::class.java)
        assertSame(application, viewModel.getApplication<FenmeBexApplication>())
    }

    @Test
    fun aDialogGetsTheFactoryWithoutTheApplication() {
        val dialog = AddWeightDialogFragment()
        application.androidInjector().inject(dialog)

        assertEquals(ViewModelFactory::class.java, dialog.viewModelFactory.javaClass)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aViewModelTheBundlesCannotBuildIsRefused() {
        val fragment = DashboardFragment()
        application.androidInjector().inject(fragment)

        fragment.viewModelFactory.create(NeedsAString::class.java)
    }

    @Test
    fun aReceiverIsInjectedWhenItReceives() {
        val receiver = TimeChangedReceiver()
        receiver.onReceive(application, Intent("com.fenmebex.OTHER_ACTION"))

        assertNotNull(receiver.repositoryDependencies)
        assertNotNull(receiver.useCaseDependencies)
        assertNotNull(receiver.notificationScheduler)
    }

    @Test
    fun loggedErrorsReachCrashReporting() {
        val error = IllegalStateException("boom")
        Timber.e(error, "Error while loading")

        assertTrue(FirebaseCrashlytics.getInstance().recordedExceptions.contains(error))
        assertTrue(FirebaseCrashlytics.getInstance().logs.any { it.contains("Error while loading") })
    }

    @Test
    fun aTrackedEventReachesAnalytics() {
        val fragment = DashboardFragment()
        application.androidInjector().inject(fragment)
        val analytics = FirebaseAnalytics.getInstance(application)
        val before = analytics.events.size

        fragment.trackingManager.trackAppInPicturesSkipped(application)

        assertEquals(before + 1, analytics.events.size)
        val (name, params) = analytics.events.last().let { it.first to it.second }
        assertEquals(application.getString(com.fenmebex.R.string.tracking_event_action_open), name)
        assertEquals(
            application.getString(com.fenmebex.R.string.tracking_event_category_the_app_in_pictures),
            params.getString("screen_name")
        )
    }

    class NeedsAString(@Suppress("unused") val text: String) : ViewModel()
}
