package app.di;

import android.app.NotificationManager;
import android.content.Context;
import app.bridge.CategoryFoodItemsGetter;
import app.bridge.FavoriteRecipeSetterImpl;
import app.bridge.RecipeIngredientRepository;
import app.data.repository.FoodRepository;
import app.data.repository.IngredientRepository;
import app.data.repository.RecipeRepository;
import com.fenmebex.repository.local.database.FoodEmbeddedDatabase;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/** Switching provider: the id chosen at construction selects which binding is created. */
public final class FoodLogDaoFactory implements dagger.internal.Factory {
    public final Object source;
    public final int id;

    public FoodLogDaoFactory(Object source, int id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public Object get() {
        Object dependency = ((Provider<?>) source).get();
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(dependency, "foodEmbeddedDatabase");
                return dagger.internal.Preconditions.checkNotNullFromProvides(((FoodEmbeddedDatabase) dependency).embeddedFoodDao());
            case 1:
                Intrinsics.checkNotNullParameter(dependency, "context");
                return dagger.internal.Preconditions.checkNotNullFromProvides(
                        (NotificationManager) ((Context) dependency).getSystemService(Context.NOTIFICATION_SERVICE));
            case 2:
                Intrinsics.checkNotNullParameter(dependency, "foodRepository");
                return new CategoryFoodItemsGetter((FoodRepository) dependency);
            case 3:
                Intrinsics.checkNotNullParameter(dependency, "ingredientRepository");
                return new RecipeIngredientRepository((IngredientRepository) dependency);
            case 4:
                Intrinsics.checkNotNullParameter(dependency, "recipeRepository");
                return new FavoriteRecipeSetterImpl((RecipeRepository) dependency);
            default:
                throw new AssertionError(id);
        }
    }
}
