/*
 * Builds one of five bindings from a single upstream provider, picked by the id fixed at
 * construction. Each get() reads that provider, casts its value to the type the id expects, and
 * then either returns something taken from it or wraps it in a new adapter. Ids 2, 3 and the
 * default build a new adapter object on every call.
 */
package app.di;

import android.content.Context;
import app.data.repository.FoodRepository;
import app.data.repository.CartSummaryRepository;
import app.data.repository.RecipeRepository;
import app.bridge.CalorieConsumedItemsAdapter;
import app.bridge.FavoriteFoodSetterImpl;
import app.bridge.RecipePortionRepository;
import app.food.dao.MealPlanDao;
import com.fenmebex.application.FenmeBexApplication;
import com.fenmebex.repository.local.database.FoodCustomDatabase;

public final class ApplicationSwitchingProvider implements me.b_2 {
    public final int id;
    /**
     * Its value type must fit the id: the application for 0, the food database for 1,
     * CartSummaryRepository for 2, RecipeRepository for 3 and FoodRepository for any other id; a
     * mismatch ends in ClassCastException.
     */
    public final ne.a_2 factory;

    public ApplicationSwitchingProvider(ne.a_2 provider, int i) {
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
                FenmeBexApplication fenmeBexApplication = (FenmeBexApplication) provider.get();
                ye.g_2.f(fenmeBexApplication, "application");
                Context applicationContext = fenmeBexApplication.getApplicationContext();
                ye.g_2.e(applicationContext, "application.applicationContext");
                return applicationContext;
            case 1:
                FoodCustomDatabase foodCustomDatabase = (FoodCustomDatabase) provider.get();
                ye.g_2.f(foodCustomDatabase, "foodCustomDatabase");
                MealPlanDao recipeDao = foodCustomDatabase.recipeDao();
                a6.a0_2.e(recipeDao);
                return recipeDao;
            case 2:
                CartSummaryRepository cartSummaryRepository = (CartSummaryRepository) provider.get();
                ye.g_2.f(cartSummaryRepository, "cartSummaryRepository");
                return new CalorieConsumedItemsAdapter(cartSummaryRepository);
            case 3:
                RecipeRepository recipeRepository = (RecipeRepository) provider.get();
                ye.g_2.f(recipeRepository, "recipeRepository");
                return new RecipePortionRepository(recipeRepository);
            // Every id outside 0 to 3, negative ones included, lands here, so id 4 and id 9 both
            // yield a FavoriteFoodSetterImpl.
            default:
                FoodRepository foodRepository = (FoodRepository) provider.get();
                ye.g_2.f(foodRepository, "foodRepository");
                return new FavoriteFoodSetterImpl(foodRepository);
        }
    }
}
