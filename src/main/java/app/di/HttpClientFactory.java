package app.di;

import interceptor.CacheInterceptor;

public final class HttpClientFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<okhttp3.Cache> cache;

    public final javax.inject.Provider<CacheInterceptor> cacheInterceptor;

    public HttpClientFactory(javax.inject.Provider<okhttp3.Cache> cache, javax.inject.Provider<CacheInterceptor> cacheInterceptor) {
        this.cache = cache;
        this.cacheInterceptor = cacheInterceptor;
    }

    @Override
    public final Object get() {
        okhttp3.Cache cache = this.cache.get();
        CacheInterceptor cacheInterceptor = this.cacheInterceptor.get();
        
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                        cache, "cache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                        cacheInterceptor, "cacheInterceptor");
        
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        
        builder.cache(cache);
        
        builder.interceptors().add(cacheInterceptor);
        builder.networkInterceptors().add(cacheInterceptor);
        
        return (Object) builder.build();
    }
}
