package crash

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Timber tree sending the app's log lines and errors to Crashlytics.
 */
class CrashReporter(private val crashlytics: FirebaseCrashlytics) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        crashlytics.log(if (tag != null) "$tag: $message" else message)
        if (t != null && priority >= Log.WARN) {
            crashlytics.recordException(t)
        }
    }
}
