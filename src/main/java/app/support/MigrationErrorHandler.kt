/*
 * Coroutine exception handler that logs every uncaught failure under a fixed message and passes it
 * to an optional callback. An IllegalStateException whose message reports an unhandled migration
 * of one of five named custom tables also deletes the food_custom.db file and is rethrown. Any
 * other failure ends here after logging and the callback.
 */
package app.support

import android.content.Context
import logging.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MigrationErrorHandler(
    private val message: String,
    private val errorCallback: ((Throwable) -> Unit)?,
    private val context: Context
) : AbstractCoroutineContextElement(key = CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.error(exception, message)
        errorCallback?.invoke(exception)
        // A failed migration of one of the custom tables drops the whole custom food database.
        val shouldDelete = exception is IllegalStateException
                && exception.message?.contains("Migration didn't properly handle") == true
                &&
                (exception.message?.contains("cart_portions") == true
                        || exception.message?.contains("custom_foods") == true
                        || exception.message?.contains("custom_recipes") == true
                        || exception.message?.contains("custom_ingredients") == true
                        || exception.message?.contains("scanned_foods") == true)
        if (shouldDelete) {
            // this.context is the Android Context; the bare name here would mean the
            // CoroutineContext parameter.
            this.context.deleteDatabase("food_custom.db")
            throw exception
        }
    }
}
