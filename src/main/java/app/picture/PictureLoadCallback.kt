package app.picture

import android.graphics.Bitmap
import com.fenmebex.helpers.exception.LoadingPictureException

/**
 * A callback called on picture loading and/or decoding actions.
 */
interface PictureLoadCallback {
    /**
     * Called on successful picture loading.
     */
    fun onBitmapLoaded(bitmap: Bitmap)

    /**
     * Called on failed picture loading.
     */
    fun onLoadingFailed(exception: LoadingPictureException)
}
