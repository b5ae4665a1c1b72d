/*
 * Provides one of six food-data bindings through a single upstream provider, and the integer fixed
 * at construction picks the branch. Each get call reads the provider once and passes the value
 * with its parameter name to ye.g_2.f. It then either returns the scanned-food DAO of the database
 * or wraps the value in a new adapter. The provider's value must match the type that its id casts
 * to, or get throws ClassCastException.
 */
package app.di;

import app.bridge.CustomFoodCreatorAdapter;
import app.bridge.CustomFoodItemsGetter;
import app.bridge.RecipeAdapter;
import app.bridge.UserSettingsSetterImpl;
import app.data.StatisticLocalDataSourceAdapter;
import app.data.repository.CalorieBudgetRepository;
import app.data.repository.CustomFoodRepository;
import app.data.repository.RecipeRepository;
import app.food.dao.ScannedFoodDao;
import app.preferences.StatisticPreferences;
import com.fenmebex.repository.local.database.FoodCustomDatabase;

public final class CustomFoodDependencyFactory implements me.b_2 {
    public final int id;
    /**
     * Shared by every id: it yields a FoodCustomDatabase only for id 0, and preferences or a
     * repository for ids 1 and up.
     */
    public final ne.a_2 foodCustomDatabase;

    public CustomFoodDependencyFactory(ne.a_2 provider, int i) {
        this.id = i;
        this.foodCustomDatabase = provider;
    }

    @Override
    public final Object get() {
        // The id selects which binding this factory provides
        switch (this.id) {
            case 0:
                FoodCustomDatabase foodCustomDatabase = (FoodCustomDatabase) this.foodCustomDatabase.get();
                ye.g_2.f(foodCustomDatabase, "foodCustomDatabase");
                ScannedFoodDao foodDao = foodCustomDatabase.foodDao();
                a6.a0_2.e(foodDao);
                return foodDao;
            case 1:
                StatisticPreferences statisticStore = (StatisticPreferences) this.foodCustomDatabase.get();
                ye.g_2.f(statisticStore, "statisticPreferences");
                return new StatisticLocalDataSourceAdapter(statisticStore);
            // Ids 2 and 3 cast to the same CustomFoodRepository yet return different wrappers: id
            // 2 gives a CustomFoodCreatorAdapter and id 3 gives a CustomFoodItemsGetter.
            case 2:
                CustomFoodRepository customFoodRepository = (CustomFoodRepository) this.foodCustomDatabase.get();
                ye.g_2.f(customFoodRepository, "customFoodRepository");
                return new CustomFoodCreatorAdapter(customFoodRepository);
            case 3:
                CustomFoodRepository repository = (CustomFoodRepository) this.foodCustomDatabase.get();
                ye.g_2.f(repository, "customFoodRepository");
                return new CustomFoodItemsGetter(repository);
            case 4:
                RecipeRepository recipeRepository = (RecipeRepository) this.foodCustomDatabase.get();
                ye.g_2.f(recipeRepository, "recipeRepository");
                return new RecipeAdapter(recipeRepository);
            // Any id outside 0 to 4, for example 5 or -1, reaches this branch and yields
            // UserSettingsSetterImpl.
            default:
                CalorieBudgetRepository userRepository = (CalorieBudgetRepository) this.foodCustomDatabase.get();
                ye.g_2.f(userRepository, "userRepository");
                return new UserSettingsSetterImpl(userRepository);
        }
    }
}
