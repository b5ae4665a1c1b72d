package com.fenmebex.helpers.ads

import a0.e.b.c.e.a.ag2
import a0.e.b.c.e.a.ee
import a0.e.b.c.e.a.ef2
import a0.e.b.c.e.a.eg2
import a0.e.b.c.e.a.rg2
import a0.e.b.c.e.a.ta
import android.content.Context
import android.os.RemoteException
import com.google.android.gms.internal.ads.zzaaz
import com.google.android.gms.internal.ads.zzaei

/**
 * Base class to load ads.
 */
abstract class BaseAdLoader(val context: Context, val tag: String, val messageResId: Int) {
    /**
     * AdLoader object, or null if it could not be built.
     */
    val adLoader: a0.e.b.c.a.c? by lazy {
        // The string resource behind messageResId is used as the ad unit id, so each subclass
        // picks its unit through this id.
        val adUnitId = context.getString(messageResId)
        a0.e.b.c.a.w.a.n(context, "context cannot be null")
        val loaderDelegate = ag2(eg2.j.b, context, adUnitId, ta()).b(context, false) as rg2

        // Listener notified when a native ad is loaded
        val nativeAdListener = NativeAdLoadedListener(this)
        // Each setup step catches its own RemoteException, so a failed step is logged and loading
        // goes on without that listener or option.
        try {
            loaderDelegate.x6(ee(nativeAdListener))
        } catch (exception: RemoteException) {
            a0.e.b.c.a.w.a.R2("Failed to add google native ad listener", exception)
        }

        // Listener of the ad loading events
        val adListener = AdLoaderListener(this)
        try {
            loaderDelegate.b6(ef2(adListener))
        } catch (exception: RemoteException) {
            a0.e.b.c.a.w.a.R2("Failed to set AdListener.", exception)
        }

        // Called on first access of adLoader, so a subclass must be ready to supply its options by
        // then.
        val nativeAdOptions = adOptions()
        try {
            val videoOptions = nativeAdOptions.e
            loaderDelegate.X1(
                zzaei(
                    4,
                    nativeAdOptions.a,
                    -1,
                    nativeAdOptions.c,
                    nativeAdOptions.d,
                    if (videoOptions != null) zzaaz(videoOptions) else null,
                    nativeAdOptions.f,
                    nativeAdOptions.b
                )
            )
        } catch (exception: RemoteException) {
            a0.e.b.c.a.w.a.R2("Failed to specify native ad options", exception)
        }

        var loader: a0.e.b.c.a.c? = null
        try {
            // Only a failure in this step leaves the result null, and lazy keeps that null for
            // every later access.
            loader = a0.e.b.c.a.c(context, loaderDelegate.I1())
        } catch (exception: RemoteException) {
            a0.e.b.c.a.w.a.K2("Failed to build AdLoader.", exception)
        }
        loader
    }

    /**
     * Method used to observe the listener of the [a0.e.b.c.a.b0.b] object.
     */
    abstract fun setListener(nativeAd: a0.e.b.c.a.b0.b)

    /**
     * Method used to get the options applied when an ad is loaded.
     */
    abstract fun adOptions(): a0.e.b.c.a.b0.c

    /**
     * Method used to initialize the [BaseAdLoader] object.
     */
    abstract fun initialize(context: Context)
}
