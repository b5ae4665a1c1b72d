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

public final class DiaryEntryDaoFactory implements dagger.internal.Factory {
    public final int providerIndex;
    public final javax.inject.Provider factory;

    public DiaryEntryDaoFactory(javax.inject.Provider factory, int providerIndex){
        this.providerIndex = providerIndex;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return switch (providerIndex) {
            case 0 -> {
                WeightDatabase weightDatabase = (WeightDatabase) this.factory.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightDatabase, "weightDatabase");
                DiaryEntryDao weightDao = weightDatabase.weightDao();
                dagger.internal.Preconditions.checkNotNullFromProvides(weightDao);
                yield weightDao;
            }
            case 1 -> {
                UserPreferences userPreferences = (UserPreferences) this.factory.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
                yield new UserLocalDataSourceImpl(userPreferences);
            }
            case 2 -> {
                CustomIngredientRepository customIngredientRepository = (CustomIngredientRepository) this.factory.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customIngredientRepository, "customIngredientRepository");
                yield new CustomRecipeIngredientsCreatorAdapter(customIngredientRepository);
            }
            case 3 -> {
                CustomFoodRepository customFoodRepository = (CustomFoodRepository) this.factory.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customFoodRepository, "customFoodRepository");
                yield new DeletableCustomFoodItemsGetter(customFoodRepository);
            }
            case 4 -> {
                ScannedFoodRepository scannedFoodRepository = (ScannedFoodRepository) this.factory.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scannedFoodRepository, "scannedFoodRepository");
                yield new ScannedFoodAdapter(scannedFoodRepository);
            }
            default -> {
                DateRepository stateRepository = (DateRepository) this.factory.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateRepository, "stateRepository");
                yield new CartFirstLaunchGetter(stateRepository);
            }
        };
    }
}
