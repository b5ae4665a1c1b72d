package utils

import ads.NativeAdWrapper
import extensions.dispose

/** Called when the user closes a native ad: the ad is destroyed. */
fun NativeAdWrapper?.onCloseAd() = dispose()
