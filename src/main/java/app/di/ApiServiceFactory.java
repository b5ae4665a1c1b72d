/*
 * Implements OkHttp's Call.Factory by handing each request to an OkHttpClient held behind a dagger
 * Lazy, which yields the same client on every get().
 */
package app.di;

public final class ApiServiceFactory implements okhttp3.Call.Factory {
    public final dagger.Lazy<?> okHttpClientProvider;

    public ApiServiceFactory(dagger.Lazy<?> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public okhttp3.Call newCall(okhttp3.Request request) {
        dagger.Lazy<?> okHttpClientProvider = this.okHttpClientProvider;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(okHttpClientProvider, "$okHttpClient");
        // The client is only obtained once the first call is made.
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) okHttpClientProvider.get();
        // Throws NullPointerException if the Lazy yielded null, before any call is built.
        client.getClass();
        return client.newCall(request);
    }
}
