/*
 * Provides one of five embedded-food bindings from one upstream provider, selected by the integer
 * given at construction. For id 0 the provider must yield a FoodEmbeddedDatabase; its
 * embeddedUnitDao is passed to a6.a0_2.e and returned. Ids 1 to 3 and the default wrap a DAO or
 * repository in a new bridge or repository object. Each branch first passes its value and
 * parameter name to ye.g_2.f.
 */
package app.di;

import app.bridge.CategoryGetter;
import app.bridge.FavoriteScannedFoodSetterImpl;
import app.bridge.RecipeItemsAdapter;
import app.data.ProductRepositoryImpl;
import app.data.repository.CategoryRepository;
import app.data.repository.RecipeRepository;
import app.data.repository.ScannedFoodRepository;
import app.food.dao.IngredientDao;
import app.food.dao.ScannedFoodDao;
import com.fenmebex.repository.local.database.FoodEmbeddedDatabase;

public final class DatabaseDependencyFactory implements me.b_2 {
    public final int id;
    /**
     * Feeds every branch, so its value must match the type that the current id casts to, or get
     * throws ClassCastException.
     */
    public final ne.a_2 foodEmbeddedDatabase;

    public DatabaseDependencyFactory(ne.a_2 provider, int i) {
        this.id = i;
        this.foodEmbeddedDatabase = provider;
    }

    @Override
    public final Object get() {
        // The id selects which binding this factory provides
        switch (this.id) {
            case 0:
                FoodEmbeddedDatabase foodEmbeddedDatabase = (FoodEmbeddedDatabase) this.foodEmbeddedDatabase.get();
                ye.g_2.f(foodEmbeddedDatabase, "foodEmbeddedDatabase");
                IngredientDao embeddedUnitDao = foodEmbeddedDatabase.embeddedUnitDao();
                a6.a0_2.e(embeddedUnitDao);
                return embeddedUnitDao;
            case 1:
                ScannedFoodDao scannedFoodDao = (ScannedFoodDao) this.foodEmbeddedDatabase.get();
                ye.g_2.f(scannedFoodDao, "scannedFoodDao");
                return new ProductRepositoryImpl(scannedFoodDao);
            case 2:
                CategoryRepository categoryRepository = (CategoryRepository) this.foodEmbeddedDatabase.get();
                ye.g_2.f(categoryRepository, "categoryRepository");
                return new CategoryGetter(categoryRepository);
            case 3:
                RecipeRepository recipeRepository = (RecipeRepository) this.foodEmbeddedDatabase.get();
                ye.g_2.f(recipeRepository, "recipeRepository");
                return new RecipeItemsAdapter(recipeRepository);
            // Ids other than 0 to 3, such as 4 or 7, build FavoriteScannedFoodSetterImpl from a
            // ScannedFoodRepository.
            default:
                ScannedFoodRepository scannedFoodRepository = (ScannedFoodRepository) this.foodEmbeddedDatabase.get();
                ye.g_2.f(scannedFoodRepository, "scannedFoodRepository");
                return new FavoriteScannedFoodSetterImpl(scannedFoodRepository);
        }
    }
}
