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

public final class AppEventListenerFactory implements dagger.internal.Factory {
    public final int id;
    public final javax.inject.Provider factory;

    public AppEventListenerFactory(javax.inject.Provider provider, int i) {
        this.id = i;
        this.factory = provider;
    }

    @Override
    public Object get() {
        // The id chosen at construction selects which binding is created.
        int i = this.id;
        javax.inject.Provider provider = this.factory;
        switch (i) {
            case 0:
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
                return new TrackingManager(firebaseAnalytics);
            case 1:
                FoodCustomDatabase foodCustomDatabase = (FoodCustomDatabase) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(foodCustomDatabase, "foodCustomDatabase");
                CustomRecipeDao portionDao = foodCustomDatabase.portionDao();
                dagger.internal.Preconditions.checkNotNullFromProvides(portionDao);
                return portionDao;
            case 2:
                IngredientDao categoryDao2 = (IngredientDao) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryDao2, "ingredientDao");
                return new CategoryRepositoryImpl(categoryDao2);
            case 3:
                CalorieBudgetRepository calorieBudgetRepository = (CalorieBudgetRepository) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calorieBudgetRepository, "userRepository");
                return new GenderGetter(calorieBudgetRepository);
            default:
                CustomFoodRepository customFoodRepository = (CustomFoodRepository) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customFoodRepository, "customFoodRepository");
                return new CustomFoodFavoriteSetterAdapter(customFoodRepository);
        }
    }
}
