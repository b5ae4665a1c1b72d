package app.di;

import android.content.Context;

import app.data.IngredientLocalDataSource;
import app.data.repository.IngredientRepositoryImpl;

public final class IngredientRepositoryFactory implements me.b_2 {

    // region Constructor
    public IngredientRepositoryFactory(ne.a_2<Context> contextProvider, ne.a_2<IngredientLocalDataSource> ingredientDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.ingredientDataSourceProvider = ingredientDataSourceProvider;
    }
    // endregion

    // region Dependencies
    public final ne.a_2<Context> contextProvider;
    public final ne.a_2<IngredientLocalDataSource> ingredientDataSourceProvider;
    // endregion

    // region Provision
    @Override
    public final Object get() {
        Context context = contextProvider.get();
        IngredientLocalDataSource ingredientDataSource = ingredientDataSourceProvider.get();
        ye.g_2.f(context, "context");
        ye.g_2.f(ingredientDataSource, "ingredientLocalDataSource");
        return new IngredientRepositoryImpl(context, ingredientDataSource);
    }
    // endregion
}
