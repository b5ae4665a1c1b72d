package app.di;

import android.content.Context;
import app.food.dao.MealPlanDao;
import app.food.dao.RecipeDao;
import com.fenmebex.repository.local.RecipeLocalDataSourceImpl;

public final class MealPlanLocalDataSourceFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<MealPlanDao> favoriteRecipeDaoProvider;
    public final javax.inject.Provider<RecipeDao> recipeDaoProvider;

    public MealPlanLocalDataSourceFactory(ApplicationContextFactory provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        this.contextProvider = provider;
        this.favoriteRecipeDaoProvider = provider2;
        this.recipeDaoProvider = provider3;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        MealPlanDao mealPlanDao = this.favoriteRecipeDaoProvider.get();
        RecipeDao recipeDao = this.recipeDaoProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mealPlanDao, "favoriteRecipeDao");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipeDao, "recipeDao");
        return new RecipeLocalDataSourceImpl(context, mealPlanDao, recipeDao);
    }
}
