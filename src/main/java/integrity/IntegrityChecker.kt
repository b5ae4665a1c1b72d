/*
 * Classifies a text with an on-device Facebook app events model and reports whether the model gave
 * it an integrity label. checksDisabled and debugLogging are exposed as static fields for Java
 * callers. Each caught failure is passed to CrashReporter.
 */
package integrity

import app.crash.CrashReporter
import com.facebook.appevents.ml.ModelManager

object IntegrityChecker {

  @JvmField
  @Suppress("MemberVisibilityCanBePrivate") var checksDisabled: Boolean = false

  @JvmField
  @Suppress("MemberVisibilityCanBePrivate") var debugLogging: Boolean = false

  fun isIntegrityViolation(text: String): Boolean {
    // Returns false without running the model when CrashReporter reports this object as shielded.
    if (CrashReporter.isShielded(this)) return false
    val isShielded = try {
      CrashReporter.isShielded(this)
    } catch (throwable: Throwable) {
      CrashReporter.reportCrash(this, throwable)
      return false
    }

    // no prediction is made while the checker is shielded
    var contextName: String? = null
    if (!isShielded) {
      // The first element of the prediction is the label, and a null prediction result becomes
      // "none", meaning no violation.
      contextName = try {
        FloatArray(30)
          .run { ModelManager.predict(ModelManager.Task.MTML_INTEGRITY_DETECT, arrayOf(this), arrayOf(text)) }
          ?.get(0)
          ?: "none"
      } catch (throwable: Throwable) {
        try {
          CrashReporter.reportCrash(this, throwable)
        } catch (throwable: Throwable) {
          CrashReporter.reportCrash(this, throwable)
          return false
        }
        null
      }
    }
    try {
      // Any label other than "none" counts as a violation.
      return "none" != contextName
    } catch (throwable: Throwable) {
      CrashReporter.reportCrash(this, throwable)
    }
    return false
  }
}
