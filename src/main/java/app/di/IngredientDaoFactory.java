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

public final class IngredientDaoFactory implements dagger.internal.Factory {
    public final int id;
    public final javax.inject.Provider foodEmbeddedDatabase;

    public IngredientDaoFactory(javax.inject.Provider provider, int i) {
        this.id = i;
        this.foodEmbeddedDatabase = provider;
    }

    @Override
    public final Object get() {
        // The id selects which binding this factory provides
        switch (this.id) {
            case 0:
                FoodEmbeddedDatabase foodEmbeddedDatabase = (FoodEmbeddedDatabase) this.foodEmbeddedDatabase.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(foodEmbeddedDatabase, "foodEmbeddedDatabase");
                IngredientDao embeddedUnitDao = foodEmbeddedDatabase.embeddedUnitDao();
                dagger.internal.Preconditions.checkNotNullFromProvides(embeddedUnitDao);
                return embeddedUnitDao;
            case 1:
                ScannedFoodDao scannedFoodDao = (ScannedFoodDao) this.foodEmbeddedDatabase.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scannedFoodDao, "scannedFoodDao");
                return new ProductRepositoryImpl(scannedFoodDao);
            case 2:
                CategoryRepository categoryRepository = (CategoryRepository) this.foodEmbeddedDatabase.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryRepository, "categoryRepository");
                return new CategoryGetter(categoryRepository);
            case 3:
                RecipeRepository recipeRepository = (RecipeRepository) this.foodEmbeddedDatabase.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipeRepository, "recipeRepository");
                return new RecipeItemsAdapter(recipeRepository);
            default:
                ScannedFoodRepository scannedFoodRepository = (ScannedFoodRepository) this.foodEmbeddedDatabase.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scannedFoodRepository, "scannedFoodRepository");
                return new FavoriteScannedFoodSetterImpl(scannedFoodRepository);
        }
    }
}
