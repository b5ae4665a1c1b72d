/*
 * Builds a new lf.s on each get call from a fresh builder. The builder holds the supplied cache in
 * k, and the same CacheInterceptor instance is added to both of its lists c and d.
 */
package app.di;

import interceptor.CacheInterceptor;

public final class OkHttpClientProvider implements me.b_2 {
    public final ne.a_2<okhttp3.a_2> cache;

    public final ne.a_2<CacheInterceptor> cacheInterceptor;

    public OkHttpClientProvider(ne.a_2<okhttp3.a_2> cache, ne.a_2<CacheInterceptor> cacheInterceptor) {
        this.cache = cache;
        this.cacheInterceptor = cacheInterceptor;
    }

    @Override
    public final Object get() {
        okhttp3.a_2 cache = this.cache.get();
        CacheInterceptor cacheInterceptor = this.cacheInterceptor.get();
        
        // Both values are read from their providers first. Each is then passed with its name to
        // ye.g_2.f before the builder is touched.
        ye.g_2.f(
                        cache, "cache");
        ye.g_2.f(
                        cacheInterceptor, "cacheInterceptor");
        
        lf.s.a_2 builder = new lf.s.a_2();
        
        builder.k = cache;
        
        builder.c.add(cacheInterceptor);
        builder.d.add(cacheInterceptor);
        
        return (Object) new lf.s(builder);
    }
}
