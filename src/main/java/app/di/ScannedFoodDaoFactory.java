package app.di;

import app.bridge.CustomFoodCreatorAdapter;
import app.bridge.CustomFoodItemsGetter;
import app.bridge.RecipeAdapter;
import app.bridge.UserSettingsSetterImpl;
import app.data.StatisticLocalDataSourceImpl;
import app.data.repository.CalorieBudgetRepository;
import app.data.repository.CustomFoodRepository;
import app.data.repository.RecipeRepository;
import app.food.dao.ScannedFoodDao;
import app.preferences.StatisticPreferences;
import com.fenmebex.repository.local.database.FoodCustomDatabase;

public final class ScannedFoodDaoFactory implements dagger.internal.Factory {
    public final int id;
    public final javax.inject.Provider foodCustomDatabase;

    public ScannedFoodDaoFactory(javax.inject.Provider provider, int i) {
        this.id = i;
        this.foodCustomDatabase = provider;
    }

    @Override
    public final Object get() {
        // The id selects which binding this factory provides
        switch (this.id) {
            case 0:
                FoodCustomDatabase foodCustomDatabase = (FoodCustomDatabase) this.foodCustomDatabase.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(foodCustomDatabase, "foodCustomDatabase");
                ScannedFoodDao foodDao = foodCustomDatabase.foodDao();
                dagger.internal.Preconditions.checkNotNullFromProvides(foodDao);
                return foodDao;
            case 1:
                StatisticPreferences statisticStore = (StatisticPreferences) this.foodCustomDatabase.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statisticStore, "statisticPreferences");
                return new StatisticLocalDataSourceImpl(statisticStore);
            case 2:
                CustomFoodRepository customFoodRepository = (CustomFoodRepository) this.foodCustomDatabase.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customFoodRepository, "customFoodRepository");
                return new CustomFoodCreatorAdapter(customFoodRepository);
            case 3:
                CustomFoodRepository repository = (CustomFoodRepository) this.foodCustomDatabase.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "customFoodRepository");
                return new CustomFoodItemsGetter(repository);
            case 4:
                RecipeRepository recipeRepository = (RecipeRepository) this.foodCustomDatabase.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipeRepository, "recipeRepository");
                return new RecipeAdapter(recipeRepository);
            default:
                CalorieBudgetRepository userRepository = (CalorieBudgetRepository) this.foodCustomDatabase.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new UserSettingsSetterImpl(userRepository);
        }
    }
}
