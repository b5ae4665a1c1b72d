/*
 * Downloads a picture from a URL into a new, uniquely named JPEG file in the custom-pictures
 * folder and returns that file's name.
 */
package com.fenmebex.repository

import android.net.Uri
import files.copyStreamToUri
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class ScannedFoodRepositoryImplDownloadPictureClosure2(
    private val repository: ScannedFoodRepositoryImpl,
    private val imageUrl: String,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        // The use block closes the download stream after the copy, even when the copy throws.
        return repository.fileDownloader.download(imageUrl)
            .use { inputStream ->
                val context = repository.context
                val directory = File(context.filesDir, "custom-pictures")
                // The folder must exist before createTempFile, which fails for a missing
                // directory.
                directory.mkdirs()

                val file = File.createTempFile("picture_", ".jpg", directory)
                val destinationUri = Uri.fromFile(file)

                inputStream.copyStreamToUri(destinationUri)

                // Only the bare name is returned, and readers rebuild the path against the same
                // folder.
                file.name
            }
    }
}
