package app.di;

public final class ApiServiceFactory implements lf.d_2.a_2 {
    public final je.a_2 okHttpClientProvider;

    public ApiServiceFactory(je.a_2 okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public pf.e_2 a(lf.t_2 request) {
        je.a_2 okHttpClientProvider = this.okHttpClientProvider;
        ye.g_2.f(okHttpClientProvider, "$okHttpClient");
        // The client is only obtained once the first call is made.
        lf.s client = (lf.s) okHttpClientProvider.get();
        client.getClass();
        return new pf.e_2(client, request, false);
    }
}
