package files

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.InputStream
import java.util.UUID

/** The pictures the user takes or chooses, stored under the app's files (custom-pictures/). */
object FileUtils {

    /**
     * Stores the picture of [image] and returns its file name; without a new picture, [previousImage] is kept.
     * A picture already stored is not copied again.
     */
    @JvmStatic
    fun saveCustomPicture(context: Context, image: Uri?, previousImage: String?): String? {
        if (image == null) return previousImage
        val directory = File(context.filesDir, "custom-pictures").apply { mkdirs() }
        val path = image.path
        if (image.scheme == "file" && path != null && File(path).parentFile == directory) return File(path).name
        val file = File(directory, "picture_${UUID.randomUUID()}.jpg")
        // file: Uris (pictures cropped in the app) are read directly, the others through the content resolver
        val input = if (image.scheme == "file" && path != null) File(path).inputStream() else context.contentResolver.openInputStream(image)
        input?.use { it.copyStreamToUri(Uri.fromFile(file)) } ?: return previousImage
        return file.name
    }

    @JvmStatic
    fun savePicture(context: Context, image: Uri?, previousImage: String?): String? =
        saveCustomPicture(context, image, previousImage)
}

/** Copies the stream into the file of [destination] (a file: Uri). */
fun InputStream.copyStreamToUri(destination: Uri) {
    File(requireNotNull(destination.path)).outputStream().use { output -> copyTo(output) }
}
