package logging

import timber.log.Timber

/**
 * The app's logger: a thin wrapper over Timber, the one that its callers under other names
 * (`app.logging.Logger`, `dg.Logger`, `gf.Logger`, `util.Logger`) stand for.
 */
object Logger {

    @JvmStatic
    val instance: Logger
        get() = this

    /** Sets a one-time tag for the next message. */
    @JvmStatic
    fun tag(tag: String): Logger {
        Timber.tag(tag)
        return this
    }

    @JvmStatic
    fun e(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun log(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun logMessage(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun warn(t: Throwable, message: String, vararg args: Any?) = Timber.w(t, message, *args)

    @JvmStatic
    @JvmOverloads
    fun error(t: Throwable, message: String? = null, vararg args: Any?) = Timber.e(t, message, *args)

    @JvmStatic
    fun logError(t: Throwable, message: String, vararg args: Any?) = Timber.e(t, message, *args)

    @JvmStatic
    fun logException(t: Throwable) = Timber.e(t)
}
