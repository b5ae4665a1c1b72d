package errorhandling

import android.content.Context

/** The coroutine error handler of the screens (`app.support.createErrorHandler`), under the name its callers use. */
object ErrorHandlers {
    @JvmStatic
    fun create(context: Context, errorMessage: String, errorCallback: ((Throwable) -> Unit)?) =
        app.support.createErrorHandler(context, errorMessage, errorCallback)
}
