package app.di;

import android.content.Context;

import app.data.CustomIngredientLocalDataSource;
import app.data.MealLocalDataSource;
import app.data.ScheduleRepository;
import com.fenmebex.repository.CustomRecipeRepositoryImpl;

public final class CustomRecipeRepositoryFactory
        implements me.b_2 {
    public final ne.a_2<Context> contextProvider;

    public final ne.a_2<CustomIngredientLocalDataSource> customIngredientLocalDataSourceProvider;

    public final ne.a_2<MealLocalDataSource> customRecipeLocalDataSourceProvider;

    public final ne.a_2<ScheduleRepository> pictureLocalDataSourceProvider;

    public CustomRecipeRepositoryFactory(ne.a_2<Context> contextProvider, ne.a_2<CustomIngredientLocalDataSource> customIngredientLocalDataSourceProvider, ne.a_2<MealLocalDataSource> customRecipeLocalDataSourceProvider, ne.a_2<ScheduleRepository> pictureLocalDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.customIngredientLocalDataSourceProvider = customIngredientLocalDataSourceProvider;
        this.customRecipeLocalDataSourceProvider = customRecipeLocalDataSourceProvider;
        this.pictureLocalDataSourceProvider = pictureLocalDataSourceProvider;
    }

    @Override
    public final Object get() {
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
