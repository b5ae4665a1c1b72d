package com.fenmebex.helpers.lifecycle

import ads.NativeAdWrapper
import androidx.lifecycle.e_2
import androidx.lifecycle.n_2
import app.util.CommonUtils

class NativeAdWrapperLifecycleObserver(
    private val nativeAdWrapper: NativeAdWrapper
) : e_2 {

    override fun a(owner: n_2) {}

    override fun b(owner: n_2) {}

    override fun d(owner: n_2) {}

    override fun e(owner: n_2) {}

    override fun f(owner: n_2) {
        CommonUtils.destroyNativeAd(nativeAdWrapper)
    }

    override fun g(owner: n_2) {}
}
