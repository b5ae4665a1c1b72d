/*
 * Creates a new InstagramPostRepositoryImpl on each get call from a Context and an InstagramApi,
 * each read from its own provider. Nothing is cached, so repeated calls yield distinct
 * repositories.
 */
package app.di;

import android.content.Context;

import app.remote.InstagramApi;
import com.fenmebex.repository.InstagramPostRepositoryImpl;

public final class InstagramRepositoryFactory implements me.b_2 {

    // region Constructor
    public InstagramRepositoryFactory(ContextProvider contextProvider, ne.a_2 instagramDataSourceProvider)
    {
        this.contextProvider = contextProvider;
        this.instagramDataSourceProvider = instagramDataSourceProvider;
    }
    // endregion

    // region Dependencies
    public final ne.a_2<Context> contextProvider;
    public final ne.a_2<InstagramApi> instagramDataSourceProvider;
    // endregion

    // region Provision
    @Override
    public final Object get()
    {
        Context context = contextProvider.get();
        InstagramApi instagramPostRemoteDataSource = instagramDataSourceProvider.get();
        // Both values go through ye.g_2.f with their parameter names only after both providers
        // have been read, and before the constructor receives them.
        ye.g_2.f(context, "context");
        ye.g_2.f(instagramPostRemoteDataSource, "instagramPostRemoteDataSource");
        return new InstagramPostRepositoryImpl(context, instagramPostRemoteDataSource);
    }
    // endregion
}
