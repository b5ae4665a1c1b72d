package util

import ads.NativeAdWrapper
import extensions.dispose
import java.time.OffsetDateTime

/** A loaded native ad is kept for an hour at most. */
fun NativeAdWrapper.isOlderThanHour(): Boolean = loadedDateTime.isBefore(OffsetDateTime.now().minusHours(1))

/** Destroys the wrapped native ad, if any. */
fun NativeAdWrapper?.disposeHandle() = dispose()

/** Destroys every native ad of the list. */
fun List<NativeAdWrapper?>.disposeAll() = forEach { it.dispose() }
