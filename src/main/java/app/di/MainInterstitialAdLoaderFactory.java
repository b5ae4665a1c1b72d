/*
 * Returns a new MainInterstitialAdLoader on each get(), built from a context, an AdLoader, a
 * coroutine scope and an AppEventListener. The constructor receives three of these providers. The
 * scope provider is always CoroutineScopeFactory.InstanceHolder.INSTANCE, so every loader this
 * factory makes draws on the same scope source.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class MainInterstitialAdLoaderFactory implements dagger.internal.Factory
{
    public final javax.inject.Provider<android.content.Context> contextProvider;
    public final javax.inject.Provider<app.ads.AdLoader> adsLoaderProvider;
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    public final javax.inject.Provider<app.lifecycle.AppEventListener> trackingManagerProvider;

    /**
     * The parameters are raw Provider types that get assigned to the typed fields, so a provider
     * of the wrong element type only fails when get() uses its value.
     */
    public MainInterstitialAdLoaderFactory(javax.inject.Provider contextProvider, javax.inject.Provider adsLoaderProvider, javax.inject.Provider trackingManagerProvider)
    {
        this.contextProvider = contextProvider;
        this.adsLoaderProvider = adsLoaderProvider;
        // The scope provider is not a constructor parameter; every instance of this factory uses
        // the same shared holder.
        this.coroutineScopeProvider = CoroutineScopeFactory.InstanceHolder.INSTANCE;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        android.content.Context context = this.contextProvider.get();
        app.ads.AdLoader adsLoader = this.adsLoaderProvider.get();
        kotlinx.coroutines.CoroutineScope coroutineScope = this.coroutineScopeProvider.get();
        app.lifecycle.AppEventListener trackingManager = this.trackingManagerProvider.get();
        // Intrinsics.checkNotNullParameter throws NullPointerException naming the argument; all
        // four values are fetched before the first check runs.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adsLoader, "adsLoader");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");
        return new com.fenmebex.ui.main.MainInterstitialAdLoader(context, adsLoader, coroutineScope, trackingManager);
    }
}
