package app.picture

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.event.Event
import logging.Logger
import app.media.deleteCurrentMedia
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File
import java.util.UUID
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A view model which holds necessary properties and covers functionality for loading, saving and
 * also deleting or cancelling pictures.
 *
 * @param application A application object.
 */
open class PictureViewModel(application: Application) : AndroidViewModel(application) {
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

    /** Creates an empty temporary picture for the camera and hands its Uri on. */
    fun createPictureUri() = executor.execute {
        // Disk work runs on the executor. postValue delivers on the main thread, and exceptions
        // arrive as a failed Result.
        pictureUriResult.postValue(Event(runCatching { newPictureUri(shared = true) }))
    }

    /** The camera has written the picture at [uri]: it goes to the crop. */
    fun getCroppedPictureUri(uri: Uri) {
        // Assigning value directly requires the main thread.
        pictureSaveResult.value = Event(Result.success(uri))
    }

    /** Copies the picture chosen at [uri] into a temporary picture, which goes to the crop. */
    fun saveCroppedPicture(uri: Uri) = executor.execute {
        // The chosen picture is copied into a private file, so the crop never writes to the
        // source.
        pictureSaveResult.postValue(Event(runCatching {
            val application = getApplication<Application>()
            val copy = newPictureUri(shared = false)
            // A null stream from the resolver fails the Result through requireNotNull. use closes
            // both streams even on failure.
            application.contentResolver.openInputStream(uri).use { input ->
                File(requireNotNull(copy.path)).outputStream().use { output -> requireNotNull(input).copyTo(output) }
            }
            copy
        }))
    }

    /** Saves the cropped [bitmap] as a temporary JPEG picture and hands its Uri on. */
    fun savePicture(bitmap: Bitmap) = executor.execute {
        pictureDeleteResult.postValue(Event(runCatching {
            val uri = newPictureUri(shared = false)
            File(requireNotNull(uri.path)).outputStream().use {
                // JPEG quality is 90 on the 0 to 100 scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, PICTURE_QUALITY, it)
            }
            uri
        }))
    }

    /** A new temporary picture; [shared] ones are handed to the camera app through the FileProvider. */
    private fun newPictureUri(shared: Boolean): Uri {
        val application = getApplication<Application>()
        // The mkdirs result is ignored; if the directory is missing, createNewFile throws
        // IOException, which the caller's runCatching captures.
        val directory = File(application.cacheDir, "pictures").apply { mkdirs() }
        // A random UUID name keeps each new picture separate from earlier ones.
        val file = File(directory, "picture_${UUID.randomUUID()}.jpg").apply { createNewFile() }
        val uri = if (shared) {
            // The authority must match a declared FileProvider, or getUriForFile throws
            // IllegalArgumentException.
            FileProvider.getUriForFile(application, "${application.packageName}.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        // Every created Uri is recorded so onCleared can delete it; the lock guards adds from the
        // executor.
        return uri
            .also { synchronized(pictureUris) { pictureUris.add(it) } }
    }

    companion object PictureDeleter {
        private const val PICTURE_QUALITY = 90

        /**
         * Deletes the pictures at [pictureUris], logging failures, and clears the list afterwards.
         */
        fun deletePictures(pictureUris: ArrayList<Uri>, application: Application) {
            // map is used only for its side effects. A rejected resolver delete is logged, and
            // deleteCurrentMedia still runs.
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
                // Clearing keeps a later call from deleting the same Uris again.
                pictureUris.clear()
            }
        }
    }

    override fun onCleared() {
        // On the same single thread, deletion runs after every queued task, so pictures created by
        // pending saves are removed too.
        executor.execute { deletePictures(pictureUris, getApplication()) }
    }
}
