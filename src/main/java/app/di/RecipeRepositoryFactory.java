/*
 * Builds a new RecipeRepositoryImpl on each get call from a Context and a SettingsRepository taken
 * from two providers. Each value is checked with Kotlin's checkNotNullParameter first.
 */
package app.di;

import android.content.Context;

import app.data.SettingsRepository;
import com.fenmebex.repository.RecipeRepositoryImpl;

public final class RecipeRepositoryFactory implements dagger.internal.Factory {

    // region Constructor
    public RecipeRepositoryFactory(ApplicationContextFactory contextProvider, javax.inject.Provider recipeDataSourceProvider)
    {
        this.contextProvider = contextProvider;
        this.recipeDataSourceProvider = recipeDataSourceProvider;
    }
    // endregion

    // region Dependencies
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<SettingsRepository> recipeDataSourceProvider;
    // endregion

    // region Provision
    @Override
    public final Object get()
    {
        Context context = contextProvider.get();
        SettingsRepository recipeDataSource = recipeDataSourceProvider.get();
        // Both providers have already been read, so a null context throws only after the
        // SettingsRepository provider ran; the data source is checked under the name
        // recipeLocalDataSource.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipeDataSource, "recipeLocalDataSource");
        return new RecipeRepositoryImpl(context, recipeDataSource);
    }
    // endregion
}
