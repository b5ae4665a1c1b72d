package app.di;

import app.bridge.EditCustomRecipeAdapter;
import app.bridge.FoodPortionItemsGetter;
import app.data.CustomIngredientLocalDataSourceImpl;
import app.data.StateLocalDataSource;
import app.data.repository.CustomRecipeRepository;
import app.data.repository.FoodRepository;
import app.food.dao.CategoryDao;
import app.food.dao.FoodDao;
import com.fenmebex.repository.StateRepositoryImpl;
import com.fenmebex.repository.local.database.FoodEmbeddedDatabase;

public final class FoodDaoFactory
        implements dagger.internal.Factory {
    public final javax.inject.Provider provider;
    public final int switchId;

    public FoodDaoFactory(javax.inject.Provider provider, int switchId) {
        this.switchId = switchId;
        this.provider = provider;
    }

    // switchId selects which dependency is built from the single upstream provider
    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                {
                    app.food.dao.FoodLogDao dao = ((FoodEmbeddedDatabase) provider.get()).embeddedFoodDao();
                    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
                    return dao;
                }

            case 1:
                return new CustomIngredientLocalDataSourceImpl(
                        (app.food.dao.CustomIngredientDao) provider.get()
                );

            case 2:
                return new StateRepositoryImpl(
                        (StateLocalDataSource) provider.get()
                );

            case 3:
                return new EditCustomRecipeAdapter(
                        (CustomRecipeRepository) provider.get()
                );

            default:
                return new FoodPortionItemsGetter(
                        (FoodRepository) provider.get()
                );
        }
    }
}
