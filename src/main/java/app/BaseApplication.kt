/*
 * Starts process-wide services when the application is created: Firebase, the dependency
 * component, crash reporting, Timber logging and Picasso image loading. Each is stored in a
 * lateinit field that must be assigned before anything reads it.
 */
package app

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenmebex.application.FenmeBexApplication
import com.squareup.picasso.Picasso
import crash.CrashReporter
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import timber.log.Timber
import app.di.ApplicationComponent
import java.util.concurrent.Executors
import android.app.Application

/**
 * Base application class.
 */
abstract class BaseApplication : Application(), HasAndroidInjector {
    lateinit var crashReporter: CrashReporter
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    lateinit var crashlytics: FirebaseCrashlytics
    lateinit var picasso: Picasso

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate() {
        super.onCreate()
        // Runs before FirebaseCrashlytics.getInstance below, which needs the default Firebase app
        // to exist.
        FirebaseApp.initializeApp(this)
        // Throws ClassCastException unless the running application is a FenmeBexApplication.
        val self = (this as FenmeBexApplication)

        val component = ApplicationComponent(self)
        self.crashReporter = CrashReporter(FirebaseCrashlytics.getInstance())
        self.dispatchingAndroidInjector = component.androidInjector()

        self.crashlytics = FirebaseCrashlytics.getInstance()
        // self is this, so crashReporter here is the one assigned above; planting before that
        // assignment would read an uninitialized lateinit.
        Timber.plant(crashReporter)

        self.picasso = Picasso.Builder(self.applicationContext)
            .listener(Picasso.Listener { _, _, _ -> })
            .build()

        val instance = picasso
        Executors.newSingleThreadExecutor().execute { Picasso.setSingletonInstance(instance) }
    }
}
