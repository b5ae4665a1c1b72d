/*
 * Builds a new IngredientRepositoryImpl on each get call from a Context and a CategoryRepository
 * read from two providers. Either value is rejected when null through Kotlin's
 * checkNotNullParameter.
 */
package app.di;

import android.content.Context;

import app.data.CategoryRepository;
import com.fenmebex.repository.IngredientRepositoryImpl;

public final class IngredientRepositoryFactory implements dagger.internal.Factory {

    // region Constructor
    public IngredientRepositoryFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CategoryRepository> ingredientDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.ingredientDataSourceProvider = ingredientDataSourceProvider;
    }
    // endregion

    // region Dependencies
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<CategoryRepository> ingredientDataSourceProvider;
    // endregion

    // region Provision
    @Override
    public final Object get() {
        Context context = contextProvider.get();
        CategoryRepository ingredientDataSource = ingredientDataSourceProvider.get();
        // Both get calls run before the checks, so a null context is reported only after the
        // second provider has been read; a null data source throws naming
        // ingredientLocalDataSource.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ingredientDataSource, "ingredientLocalDataSource");
        return new IngredientRepositoryImpl(context, ingredientDataSource);
    }
    // endregion
}
