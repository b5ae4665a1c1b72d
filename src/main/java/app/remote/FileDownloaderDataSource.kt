package app.remote

import java.io.InputStream

/** Downloads a file (a product picture) from its URL. */
interface FileDownloaderDataSource {
    suspend fun download(url: String): InputStream
}
