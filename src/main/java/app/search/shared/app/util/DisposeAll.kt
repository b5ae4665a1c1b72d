package app.util

import ads.NativeAdWrapper

/** Destroys every native ad of the list. */
fun List<NativeAdWrapper?>?.disposeAll() {
    this?.forEach { it?.nativeAd?.destroy() }
}
