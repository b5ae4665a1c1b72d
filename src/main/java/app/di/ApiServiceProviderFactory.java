package app.di;

import android.content.Context;
import com.fenmebex.repository.remote.api.ApiServiceBuilder;
import com.squareup.moshi.Moshi;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** The Retrofit API service; its calls obtain the HTTP client lazily (ApiServiceFactory). */
public final class ApiServiceProviderFactory implements dagger.internal.Factory {
    public final Provider<Context> contextProvider;
    public final Provider<?> httpClientProvider;
    public final Provider<?> moshiProvider;

    public ApiServiceProviderFactory(Provider<Context> contextProvider, Provider<?> httpClientProvider, Provider<?> moshiProvider) {
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public Object get() {
        return ApiServiceBuilder.create(contextProvider.get(), new ApiServiceFactory(DoubleCheck.lazy(httpClientProvider)),
                (Moshi) moshiProvider.get());
    }
}
