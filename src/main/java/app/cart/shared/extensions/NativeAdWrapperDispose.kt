package extensions

import ads.NativeAdWrapper

/** Destroys the wrapped native ad, if any. */
fun NativeAdWrapper?.dispose() {
    this?.nativeAd?.destroy()
}
