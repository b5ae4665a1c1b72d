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

public final class ApplicationContextFactory implements dagger.internal.Factory {
    public final int id;
    public final javax.inject.Provider factory;

    public ApplicationContextFactory(javax.inject.Provider provider, int i) {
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
                FenmeBexApplication fenmeBexApplication = (FenmeBexApplication) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fenmeBexApplication, "application");
                Context applicationContext = fenmeBexApplication.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
                return applicationContext;
            case 1:
                FoodCustomDatabase foodCustomDatabase = (FoodCustomDatabase) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(foodCustomDatabase, "foodCustomDatabase");
                MealPlanDao recipeDao = foodCustomDatabase.recipeDao();
                dagger.internal.Preconditions.checkNotNullFromProvides(recipeDao);
                return recipeDao;
            case 2:
                CartSummaryRepository cartSummaryRepository = (CartSummaryRepository) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartSummaryRepository, "cartSummaryRepository");
                return new CalorieConsumedItemsAdapter(cartSummaryRepository);
            case 3:
                RecipeRepository recipeRepository = (RecipeRepository) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipeRepository, "recipeRepository");
                return new RecipePortionRepository(recipeRepository);
            default:
                FoodRepository foodRepository = (FoodRepository) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(foodRepository, "foodRepository");
                return new FavoriteFoodSetterImpl(foodRepository);
        }
    }
}
