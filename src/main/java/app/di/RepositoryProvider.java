/*
 * Supplies one of six repository-layer objects from get(), chosen by providerIndex and each
 * derived from the single factory provider. Index 0 asks a WeightDatabase for its DAO and returns
 * it directly. Indices 1 to 4 wrap the fetched value in a new adapter or data source. Every other
 * index wraps a DateRepository in a new CartFirstLaunchGetter. Each branch casts the factory's
 * value, so that value must have the type the chosen index expects.
 */
package app.di;

import com.fenmebex.repository.local.database.WeightDatabase;

import app.bridge.CartFirstLaunchGetter;
import app.bridge.CustomRecipeIngredientsCreatorAdapter;
import app.bridge.DeletableCustomFoodItemsGetter;
import app.bridge.ScannedFoodAdapter;
import app.data.UserLocalDataSourceImpl;
import app.data.repository.CustomFoodRepository;
import app.data.repository.CustomIngredientRepository;
import app.data.repository.DateRepository;
import app.data.repository.ScannedFoodRepository;
import app.food.dao.DiaryEntryDao;
import app.preferences.UserPreferences;

public final class RepositoryProvider implements me.b_2 {
    public final int providerIndex;
    /**
     * Raw provider whose element type depends on providerIndex. A mismatch shows up as
     * ClassCastException only when get() runs.
     */
    public final ne.a_2 factory;

    public RepositoryProvider(ne.a_2 factory, int providerIndex){
        this.providerIndex = providerIndex;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return switch (providerIndex) {
            case 0 -> {
                WeightDatabase weightDatabase = (WeightDatabase) this.factory.get();
                ye.g_2.f(weightDatabase, "weightDatabase");
                // The DAO is taken from the database on each call and returned unwrapped after
                // a6.a0_2.e. This branch does not store it.
                DiaryEntryDao weightDao = weightDatabase.weightDao();
                a6.a0_2.e(weightDao);
                yield weightDao;
            }
            case 1 -> {
                UserPreferences userPreferences = (UserPreferences) this.factory.get();
                ye.g_2.f(userPreferences, "userPreferences");
                yield new UserLocalDataSourceImpl(userPreferences);
            }
            case 2 -> {
                CustomIngredientRepository customIngredientRepository = (CustomIngredientRepository) this.factory.get();
                ye.g_2.f(customIngredientRepository, "customIngredientRepository");
                yield new CustomRecipeIngredientsCreatorAdapter(customIngredientRepository);
            }
            case 3 -> {
                CustomFoodRepository customFoodRepository = (CustomFoodRepository) this.factory.get();
                ye.g_2.f(customFoodRepository, "customFoodRepository");
                yield new DeletableCustomFoodItemsGetter(customFoodRepository);
            }
            case 4 -> {
                ScannedFoodRepository scannedFoodRepository = (ScannedFoodRepository) this.factory.get();
                ye.g_2.f(scannedFoodRepository, "scannedFoodRepository");
                yield new ScannedFoodAdapter(scannedFoodRepository);
            }
            // Catches index 5 and any value not listed above. For example, providerIndex 9 also
            // builds a CartFirstLaunchGetter.
            default -> {
                DateRepository stateRepository = (DateRepository) this.factory.get();
                ye.g_2.f(stateRepository, "stateRepository");
                yield new CartFirstLaunchGetter(stateRepository);
            }
        };
    }
}
