package app.di;

import app.bridge.CartPortionCreatorAdapter;
import app.bridge.ChildCategoryItemsGetter;
import app.bridge.FloBubbleModeSetterImpl;
import app.bridge.RecipeSectionAdapter;
import app.data.StateLocalDataSourceWrapper;
import app.data.RecipeLocalDataSource;
import app.data.repository.CartPortionRepository;
import app.data.repository.CategoryRepository;
import com.fenmebex.repository.CategoryRepositoryImpl;
import app.data.repository.DateRepository;
import app.data.repository.RecipeRepository;
import app.food.dao.RecipeDao;
import app.preferences.StateStore;
import com.fenmebex.repository.local.database.FoodEmbeddedDatabase;

public final class RecipeDaoFactory implements dagger.internal.Factory {
    public final int id;
    public final javax.inject.Provider factory0;

    public RecipeDaoFactory(javax.inject.Provider provider, int i) {
        this.id = i;
        this.factory0 = provider;
    }

    @Override
    public final Object get() {
        // The id selects which binding this factory provides
        switch (this.id) {
            case 0:
                FoodEmbeddedDatabase foodEmbeddedDatabase = (FoodEmbeddedDatabase) this.factory0.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(foodEmbeddedDatabase, "foodEmbeddedDatabase");
                RecipeDao recipeMinimalDao = foodEmbeddedDatabase.recipeMinimalDao();
                dagger.internal.Preconditions.checkNotNullFromProvides(recipeMinimalDao);
                return recipeMinimalDao;
            case 1:
                StateStore stateStore = (StateStore) this.factory0.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateStore, "statePreferences");
                return new StateLocalDataSourceWrapper(stateStore);
            case 2:
                RecipeLocalDataSource recipeLocalDataSource = (RecipeLocalDataSource) this.factory0.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipeLocalDataSource, "categoryLocalDataSource");
                return new CategoryRepositoryImpl(recipeLocalDataSource);
            case 3:
                CartPortionRepository cartPortionRepository = (CartPortionRepository) this.factory0.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartPortionRepository, "cartPortionRepository");
                return new CartPortionCreatorAdapter(cartPortionRepository);
            case 4:
                CategoryRepository categoryRepository = (CategoryRepository) this.factory0.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryRepository, "categoryRepository");
                return new ChildCategoryItemsGetter(categoryRepository);
            case 5:
                RecipeRepository recipeRepository = (RecipeRepository) this.factory0.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipeRepository, "recipeRepository");
                return new RecipeSectionAdapter(recipeRepository);
            default:
                DateRepository stateRepository = (DateRepository) this.factory0.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateRepository, "stateRepository");
                return new FloBubbleModeSetterImpl(stateRepository);
        }
    }
}
