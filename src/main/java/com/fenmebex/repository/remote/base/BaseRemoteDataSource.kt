/*
 * Fetches a response and records it in a cache keyed by URL.
 */
package com.fenmebex.repository.remote.base

import caching.ResponseCache

abstract class BaseRemoteDataSource<Request, Response> {
    protected val cache = ResponseCache<String, Response>()

    protected abstract suspend fun fetch(url: String): Response

    /**
     * If fetch throws, nothing is stored.
     */
    suspend fun getNetworkResponse(url: String): Response =
        fetch(url).also {
            cache.store.put(url, it)
        }
}
