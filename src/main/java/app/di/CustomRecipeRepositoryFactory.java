/*
 * Builds a new CustomRecipeRepositoryImpl on every get(). It reads the same four provider types as
 * CustomIngredientRepositoryFactory, once each in constructor order: Context,
 * CustomIngredientLocalDataSource, MealLocalDataSource, ScheduleRepository. Nothing is cached
 * between calls.
 */
package app.di;

import android.content.Context;

import app.data.CustomIngredientLocalDataSource;
import app.data.MealLocalDataSource;
import app.data.ScheduleRepository;
import com.fenmebex.repository.CustomRecipeRepositoryImpl;

public final class CustomRecipeRepositoryFactory
        implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    /**
     * Supplies the CustomIngredientLocalDataSource passed as the second constructor argument.
     */
    public final javax.inject.Provider<CustomIngredientLocalDataSource> customIngredientLocalDataSourceProvider;

    /**
     * Typed as a MealLocalDataSource provider; its value fills the third constructor argument.
     */
    public final javax.inject.Provider<MealLocalDataSource> customRecipeLocalDataSourceProvider;

    /**
     * Supplies a ScheduleRepository as the fourth constructor argument.
     */
    public final javax.inject.Provider<ScheduleRepository> pictureLocalDataSourceProvider;

    public CustomRecipeRepositoryFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CustomIngredientLocalDataSource> customIngredientLocalDataSourceProvider, javax.inject.Provider<MealLocalDataSource> customRecipeLocalDataSourceProvider, javax.inject.Provider<ScheduleRepository> pictureLocalDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.customIngredientLocalDataSourceProvider = customIngredientLocalDataSourceProvider;
        this.customRecipeLocalDataSourceProvider = customRecipeLocalDataSourceProvider;
        this.pictureLocalDataSourceProvider = pictureLocalDataSourceProvider;
    }

    @Override
    public final Object get() {
        // The providers are read left to right, so an exception from one stops the later ones from
        // being called.
        CustomRecipeRepositoryImpl instance =
                new CustomRecipeRepositoryImpl(
                        contextProvider.get(),
                        customIngredientLocalDataSourceProvider.get(),
                        customRecipeLocalDataSourceProvider.get(),
                        pictureLocalDataSourceProvider.get()
                );
        return instance;
    }
}
