package app.picture

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.event.Event
import app.logging.Logger
import app.media.deleteCurrentMedia
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A view model which holds necessary properties and covers functionality for loading, saving and
 * also deleting or cancelling pictures.
 *
 * @param application A application object.
 */
class PictureViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * A single-thread [ExecutorService] that deletes pictures when the view model is cleared.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * A field that holds the result of loading a picture.
     */
    internal val pictureUriResult = MutableLiveData<Event<Result<Uri>>>()

    /**
     * A field that holds the result of saving a picture.
     */
    internal val pictureSaveResult = MutableLiveData<Event<Result<Uri>>>()

    internal val pictureDeleteResult = MutableLiveData<Event<Result<Uri>>>()

    /**
     * A field that holds a list of [Uri] instances pointing at saved or loaded pictures.
     */
    internal val pictureUris = arrayListOf<Uri>()

    internal val deleteResults = arrayListOf<Unit>()

    companion object PictureDeleter {
        /**
         * Deletes the pictures at [pictureUris], logging failures, and clears the list afterwards.
         */
        fun deletePictures(pictureUris: ArrayList<Uri>, application: Application) {
            pictureUris.map {
                try {
                    if (it != null) {
                        try {
                            application.contentResolver.delete(it, null, null)
                        } catch (e: IllegalArgumentException) {
                            Logger.warn(e, "Error while deleting picture (Uri: '$it').")
                        }
                    }
                    it.deleteCurrentMedia()
                } catch (e: IOException) {
                    Logger.warn(e, "Error while deleting picture (Uri: '$it').")
                }
            }.also {
                pictureUris.clear()
            }
        }
    }

    override fun onCleared() {
        executor.execute { deletePictures(pictureUris, getApplication()) }
    }
}
