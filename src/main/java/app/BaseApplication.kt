package app

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenmebex.application.FenmeBexApplication
import com.squareup.picasso.Picasso
import crash.CrashReporter
import dagger.android.DispatchingAndroidInjector
import app.di.ApplicationComponent
import java.util.concurrent.Executors
import m1.b_2

/**
 * Base application class.
 */
abstract class BaseApplication : b_2(), ke.a_2 {
    lateinit var crashReporter: CrashReporter
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    lateinit var crashlytics: FirebaseCrashlytics
    lateinit var picasso: Picasso

    override fun c(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate() {
        super.onCreate()
        val self = (this as FenmeBexApplication)

        val component = ApplicationComponent(self)
        self.crashReporter = CrashReporter(FirebaseCrashlytics.getInstance())
        self.dispatchingAndroidInjector = component.dispatchingAndroidInjector()

        self.crashlytics = FirebaseCrashlytics.getInstance()

        self.picasso = Picasso.Builder(self.applicationContext)
            .listener(Picasso.Listener { _, _, _ -> })
            .build()

        val instance = picasso
        Executors.newSingleThreadExecutor().execute { Picasso.setSingletonInstance(instance) }
    }
}
