package app.di;

import interceptor.CacheInterceptor;

public final class NetworkInterceptorFactory implements dagger.internal.Factory<CacheInterceptor> {

    public static final class InstanceHolder {
        public static final NetworkInterceptorFactory INSTANCE = new NetworkInterceptorFactory();
    }

    @Override
    public CacheInterceptor get() {
        return new CacheInterceptor();
    }
}
