package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets the HTTP cache keep the server's answers (products, pictures, posts) for a while, so repeated
 * look-ups don't go to the network again.
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=$MAX_AGE_SECONDS")
            .build()
    }

    private companion object {
        const val MAX_AGE_SECONDS = 60 * 60
    }
}
