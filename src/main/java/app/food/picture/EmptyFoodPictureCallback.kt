/*
 * Picasso load listener that runs successCallback when the load succeeds, and on failure logs the
 * exception before running errorCallback.
 */
package app.food.picture

import com.squareup.picasso.Callback as ImageLoadListener
import logging.Logger

class EmptyFoodPictureCallback(
    private val successCallback: () -> Unit,
    private val errorCallback: () -> Unit,
) : ImageLoadListener {

    override fun onSuccess() {
        successCallback()
    }

    override fun onError(exception: Exception) {
        Logger.error(exception, "Error while loading empty food picture")
        errorCallback()
    }
}
