package app.di;

import android.content.Context;

import app.remote.InstagramApi;
import com.fenmebex.repository.InstagramPostRepositoryImpl;

public final class EventRepositoryFactory implements dagger.internal.Factory {

    // region Constructor
    public EventRepositoryFactory(ApplicationContextFactory contextProvider, javax.inject.Provider instagramDataSourceProvider)
    {
        this.contextProvider = contextProvider;
        this.instagramDataSourceProvider = instagramDataSourceProvider;
    }
    // endregion

    // region Dependencies
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<InstagramApi> instagramDataSourceProvider;
    // endregion

    // region Provision
    @Override
    public final Object get()
    {
        Context context = contextProvider.get();
        InstagramApi instagramPostRemoteDataSource = instagramDataSourceProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instagramPostRemoteDataSource, "instagramPostRemoteDataSource");
        return new InstagramPostRepositoryImpl(context, instagramPostRemoteDataSource);
    }
    // endregion
}
