package app.di;

import checks.NullChecks;

public final class MainInterstitialAdLoaderFactory implements factory.InstanceFactory
{
    public final provider.InstanceProvider<android.content.Context> contextProvider;
    public final provider.InstanceProvider<app.ads.AdLoader> adsLoaderProvider;
    public final provider.InstanceProvider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    public final provider.InstanceProvider<app.lifecycle.AppEventListener> trackingManagerProvider;

    public MainInterstitialAdLoaderFactory(provider.InstanceProvider contextProvider, provider.InstanceProvider adsLoaderProvider, provider.InstanceProvider trackingManagerProvider)
    {
        this.contextProvider = contextProvider;
        this.adsLoaderProvider = adsLoaderProvider;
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
        NullChecks.checkNotNullParameter((java.lang.Object)context, "context");
        NullChecks.checkNotNullParameter((java.lang.Object)adsLoader, "adsLoader");
        NullChecks.checkNotNullParameter((java.lang.Object)coroutineScope, "coroutineScope");
        NullChecks.checkNotNullParameter((java.lang.Object)trackingManager, "trackingManager");
        return new com.fenmebex.ui.main.MainInterstitialAdLoader(context, adsLoader, coroutineScope, trackingManager);
    }
}
