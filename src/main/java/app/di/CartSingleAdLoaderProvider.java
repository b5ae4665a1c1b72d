/*
 * Builds a new CartSingleAdLoader on each get() call from three stored providers: a Context, an
 * AdLoader and an AppEventListener. All three values are fetched first, then each is handed to
 * ye.g_2.f with its parameter name, and only then is the constructor called. Nothing is cached, so
 * two calls give two loaders.
 */
package app.di;

import android.content.Context;

import com.fenmebex.ui.cart.CartSingleAdLoader;
import app.ads.AdLoader;
import app.lifecycle.AppEventListener;

public final class CartSingleAdLoaderProvider implements me.b_2 {
    public CartSingleAdLoaderProvider(ne.a_2<Context> contextProvider, ne.a_2<AdLoader> adsLoaderProvider, ne.a_2<AppEventListener> trackingManagerProvider) {
        this.contextProvider = contextProvider;
        this.adsLoaderProvider = adsLoaderProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    public final ne.a_2<Context> contextProvider;
    public final ne.a_2<AdLoader> adsLoaderProvider;
    public final ne.a_2<AppEventListener> trackingManagerProvider;

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        AdLoader adsLoader = this.adsLoaderProvider.get();
        AppEventListener trackingManager = this.trackingManagerProvider.get();
        ye.g_2.f(context, "context");
        ye.g_2.f(adsLoader, "adsLoader");
        ye.g_2.f(trackingManager, "trackingManager");
        return new CartSingleAdLoader(context, adsLoader, trackingManager);
    }
}
