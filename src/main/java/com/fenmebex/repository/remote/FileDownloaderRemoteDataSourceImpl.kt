/*
 * Downloads a URL through OkHttp and returns a stream over the response body.
 */
package com.fenmebex.repository.remote

import app.remote.FileDownloaderDataSource
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

internal class FileDownloaderRemoteDataSourceImpl(
    private val client: OkHttpClient
) :
    FileDownloaderDataSource {
    /**
     * execute blocks, so it runs on the IO dispatcher; a missing body throws IOException, and so
     * do network failures raised by execute.
     */
    override suspend fun download(url: String): InputStream = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).build()
        val call = client.newCall(request)
        val response = call.execute()
        response.body?.source()?.inputStream() ?: throw IOException("Body is null")
    }
}
