package app.di;

import android.content.Context;

import app.data.SettingsRepository;
import com.fenmebex.repository.RecipeRepositoryImpl;

public final class RecipeRepositoryFactory implements me.b_2 {

    // region Constructor
    public RecipeRepositoryFactory(ContextProvider contextProvider, ne.a_2 recipeDataSourceProvider)
    {
        this.contextProvider = contextProvider;
        this.recipeDataSourceProvider = recipeDataSourceProvider;
    }
    // endregion

    // region Dependencies
    public final ne.a_2<Context> contextProvider;
    public final ne.a_2<SettingsRepository> recipeDataSourceProvider;
    // endregion

    // region Provision
    @Override
    public final Object get()
    {
        Context context = contextProvider.get();
        SettingsRepository recipeDataSource = recipeDataSourceProvider.get();
        ye.g_2.f(context, "context");
        ye.g_2.f(recipeDataSource, "recipeLocalDataSource");
        return new RecipeRepositoryImpl(context, recipeDataSource);
    }
    // endregion
}
