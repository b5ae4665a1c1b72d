package com.fenmebex.repository.remote

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import datasource.FileDownloaderDataSource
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
    override suspend fun download(url: String): InputStream = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).build()
        val call = client.newCall(request)
        val response = FirebasePerfOkHttpClient.execute(call)
        response.body?.source()?.inputStream() ?: throw IOException("Body is null")
    }
}
