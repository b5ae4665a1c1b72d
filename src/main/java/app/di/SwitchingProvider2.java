/*
 * Builds one of five bindings from a single upstream provider, picked by the id fixed at
 * construction, and casts the provider's value to the type that id needs. Ids 0, 2, 3 and the
 * default wrap that value in a new object on each get(); id 1 returns the DAO taken from the
 * database.
 */
package app.di;

import app.food.dao.IngredientDao;
import app.food.dao.CustomRecipeDao;
import app.data.repository.CalorieBudgetRepository;
import app.data.CategoryRepositoryImpl;
import app.data.repository.CustomFoodRepository;
import app.bridge.CustomFoodFavoriteSetterAdapter;
import app.bridge.GenderGetter;
import app.lifecycle.TrackingManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenmebex.repository.local.database.FoodCustomDatabase;

public final class SwitchingProvider2 implements me.b_2 {
    public final int id;
    /**
     * The value type must fit the id: FirebaseAnalytics for 0, the food database for 1,
     * IngredientDao for 2, CalorieBudgetRepository for 3 and CustomFoodRepository otherwise; any
     * mismatch throws ClassCastException.
     */
    public final ne.a_2 factory;

    public SwitchingProvider2(ne.a_2 provider, int i) {
        this.id = i;
        this.factory = provider;
    }

    @Override
    public Object get() {
        // The id chosen at construction selects which binding is created.
        int i = this.id;
        ne.a_2 provider = this.factory;
        switch (i) {
            case 0:
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) provider.get();
                ye.g_2.f(firebaseAnalytics, "firebaseAnalytics");
                return new TrackingManager(firebaseAnalytics);
            case 1:
                FoodCustomDatabase foodCustomDatabase = (FoodCustomDatabase) provider.get();
                ye.g_2.f(foodCustomDatabase, "foodCustomDatabase");
                // The DAO is the one the database returns from portionDao(), typed here as
                // CustomRecipeDao.
                CustomRecipeDao portionDao = foodCustomDatabase.portionDao();
                a6.a0_2.e(portionDao);
                return portionDao;
            case 2:
                IngredientDao categoryDao2 = (IngredientDao) provider.get();
                ye.g_2.f(categoryDao2, "ingredientDao");
                return new CategoryRepositoryImpl(categoryDao2);
            case 3:
                CalorieBudgetRepository calorieBudgetRepository = (CalorieBudgetRepository) provider.get();
                ye.g_2.f(calorieBudgetRepository, "userRepository");
                return new GenderGetter(calorieBudgetRepository);
            // Ids outside 0 to 3, such as 4 or -1, all build a CustomFoodFavoriteSetterAdapter.
            default:
                CustomFoodRepository customFoodRepository = (CustomFoodRepository) provider.get();
                ye.g_2.f(customFoodRepository, "customFoodRepository");
                return new CustomFoodFavoriteSetterAdapter(customFoodRepository);
        }
    }
}
