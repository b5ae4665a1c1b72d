package app.di;

import android.content.Context;

import com.fenmebex.ui.cart.CartSingleAdLoader;
import app.ads.AdLoader;
import app.lifecycle.AppEventListener;

public final class CartSingleAdLoaderFactory implements dagger.internal.Factory {
    public CartSingleAdLoaderFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AdLoader> adsLoaderProvider, javax.inject.Provider<AppEventListener> trackingManagerProvider) {
        this.contextProvider = contextProvider;
        this.adsLoaderProvider = adsLoaderProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AdLoader> adsLoaderProvider;
    public final javax.inject.Provider<AppEventListener> trackingManagerProvider;

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        AdLoader adsLoader = this.adsLoaderProvider.get();
        AppEventListener trackingManager = this.trackingManagerProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adsLoader, "adsLoader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");
        return new CartSingleAdLoader(context, adsLoader, trackingManager);
    }
}
