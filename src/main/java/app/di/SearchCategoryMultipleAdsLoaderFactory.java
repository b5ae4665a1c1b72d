package app.di;

import checks.NullChecks;

public final class SearchCategoryMultipleAdsLoaderFactory implements factory.InstanceFactory
{
    public final provider.InstanceProvider<android.content.Context> contextProvider;
    public final provider.InstanceProvider<app.ads.AdLoader> adsLoaderProvider;
    public final provider.InstanceProvider<app.lifecycle.AppEventListener> trackingManagerProvider;

    public SearchCategoryMultipleAdsLoaderFactory(provider.InstanceProvider<android.content.Context> contextProvider, provider.InstanceProvider<app.ads.AdLoader> adsLoaderProvider, provider.InstanceProvider<app.lifecycle.AppEventListener> trackingManagerProvider)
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
        NullChecks.checkNotNullParameter((java.lang.Object)context, "context");
        NullChecks.checkNotNullParameter((java.lang.Object)adsLoader, "adsLoader");
        NullChecks.checkNotNullParameter((java.lang.Object)trackingManager, "trackingManager");
        return new com.fenmebex.ui.search.category.SearchCategoryMultipleAdsLoader(context, adsLoader, trackingManager);
    }
}
