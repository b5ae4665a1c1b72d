/*
 * Serves one native ad at a time and keeps a replacement loading in the background. start preloads
 * an ad into loadedAdWrapper. fetchAd first disposes a cached ad that is older than an hour. It
 * then returns the cached ad, or, if there is none, suspends until the loader delivers an ad or
 * fails. After either path it requests another ad to replace the cached one. stop disposes and
 * clears the cache.
 */
package com.fenmebex.helpers.ads

import ads.NativeAdWrapper
import app.ads.AdFetcher
import app.ads.AdLoader
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import logging.Logger
import util.disposeHandle
import util.isOlderThanHour

class SingleAdLoaderImpl(
    private val tag: String,
    private val nativeAdLoader: AdLoader,
    private val adUnitId: Int,
    private val onComplete: () -> Unit,
) : AdFetcher {

    private var loadedAdWrapper: NativeAdWrapper? = null

    override suspend fun fetchAd(): NativeAdWrapper {
        Logger.tag(tag)
        Logger.debug("Get loaded native ad")
        synchronized(LOCK) {
            // takeIf passes only an expired ad to run, so a fresh ad or a null field is left
            // unchanged.
            loadedAdWrapper?.takeIf { it.isOlderThanHour() }?.run {
                disposeHandle()
                loadedAdWrapper = null
            }
        }
        // The cached ad is returned without clearing the field. Until the background load below
        // succeeds, a later call returns the same wrapper again. suspendCoroutine resumes with the
        // loaded wrapper, or throws the loader's error to the caller.
        return (loadedAdWrapper ?: suspendCoroutine { continuation ->
            nativeAdLoader.loadNativeAd(
                adUnitId = adUnitId,
                onSuccess = { continuation.resume(it) },
                onError = { continuation.resumeWithException(it) },
                onAdShown = onComplete,
            )
        }).also {
            // Update the ad with a new one loaded in background
            nativeAdLoader.loadNativeAd(
                adUnitId = adUnitId,
                onSuccess = { loadedAdWrapper ->
                    synchronized(LOCK) {
                        // A successful background load overwrites the cached wrapper. Any failure
                        // is only logged.
                        this@SingleAdLoaderImpl.loadedAdWrapper = loadedAdWrapper
                    }
                },
                onError = { throwable ->
                    Logger.tag(tag)
                    Logger.error(throwable, "Error while loading single native ad")
                },
                onAdShown = onComplete,
            )
        }
    }

    override fun stop() {
        Logger.tag(tag)
        Logger.debug("Stop loading native ad")
        synchronized(LOCK) {
            loadedAdWrapper.disposeHandle()
            loadedAdWrapper = null
        }
    }

    override fun start() {
        Logger.tag(tag)
        Logger.debug("Start loading native ad")
        nativeAdLoader.loadNativeAd(
            adUnitId = adUnitId,
            onSuccess = { loadedAdWrapper ->
                synchronized(LOCK) {
                    this@SingleAdLoaderImpl.loadedAdWrapper = loadedAdWrapper
                }
            },
            onError = { throwable ->
                Logger.tag(tag)
                Logger.error(throwable, "Error while loading single native ad")
            },
            onAdShown = onComplete,
        )
    }

    private companion object {

        /**
         * LOCK sits in the companion object, so every instance shares this one lock.
         */
        val LOCK = Any()
    }
}
