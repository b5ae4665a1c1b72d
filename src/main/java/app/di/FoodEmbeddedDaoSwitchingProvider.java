/*
 * Builds one of five objects from a single upstream provider, chosen by the switchId fixed at
 * construction. With 0 it takes embeddedFoodDao() from a FoodEmbeddedDatabase, and with 1 to 3 and
 * any other value it wraps a CategoryDao, a StateLocalDataSource, a CustomRecipeRepository or a
 * FoodRepository. Each branch casts the provider's result, so the wiring must match the switchId.
 */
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

public final class FoodEmbeddedDaoSwitchingProvider
        implements me.b_2 {
    public final ne.a_2 provider;
    /**
     * 0 to 3 have their own cases; any other value, including negatives, builds a
     * FoodPortionItemsGetter.
     */
    public final int switchId;

    public FoodEmbeddedDaoSwitchingProvider(ne.a_2 provider, int switchId) {
        this.switchId = switchId;
        this.provider = provider;
    }

    // switchId selects which dependency is built from the single upstream provider
    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                {
                    FoodDao dao = ((FoodEmbeddedDatabase) provider.get()).embeddedFoodDao();
                    a6.a0_2.e(dao);
                    return dao;
                }

            case 1:
                return new CustomIngredientLocalDataSourceImpl(
                        (CategoryDao) provider.get()
                );

            case 2:
                // Here the provider must yield a StateLocalDataSource, or the cast throws
                // ClassCastException.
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
