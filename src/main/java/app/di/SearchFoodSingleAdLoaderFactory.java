/*
 * Returns a new SearchFoodSingleAdLoader on each get(), built from a context, an AdLoader and an
 * AppEventListener. The three values come from the injected providers and are checked with
 * Intrinsics.checkNotNullParameter before construction. Nothing is reused between calls.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFoodSingleAdLoaderFactory implements dagger.internal.Factory
{
    public final javax.inject.Provider<android.content.Context> contextProvider;
    public final javax.inject.Provider<app.ads.AdLoader> adsLoaderProvider;
    public final javax.inject.Provider<app.lifecycle.AppEventListener> trackingManagerProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public SearchFoodSingleAdLoaderFactory(javax.inject.Provider<android.content.Context> contextProvider, javax.inject.Provider<app.ads.AdLoader> adsLoaderProvider, javax.inject.Provider<app.lifecycle.AppEventListener> trackingManagerProvider)
    {
        this.contextProvider = contextProvider;
        this.adsLoaderProvider = adsLoaderProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        android.content.Context context = this.contextProvider.get();
        app.ads.AdLoader adsLoader = this.adsLoaderProvider.get();
        app.lifecycle.AppEventListener trackingManager = this.trackingManagerProvider.get();
        // Each check throws NullPointerException naming its argument, evaluated in context,
        // adsLoader, trackingManager order after all three providers have run.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adsLoader, "adsLoader");
        Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");
        return new com.fenmebex.ui.search.food.SearchFoodSingleAdLoader(context, adsLoader, trackingManager);
    }
}
