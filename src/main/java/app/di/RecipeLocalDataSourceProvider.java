/*
 * Builds a new RecipeLocalDataSourceImpl on every get() from a context, a MealPlanDao and a
 * RecipeDao, each read from its provider and checked first.
 */
package app.di;

import android.content.Context;
import app.food.dao.MealPlanDao;
import app.food.dao.RecipeDao;
import com.fenmebex.repository.local.RecipeLocalDataSourceImpl;

public final class RecipeLocalDataSourceProvider implements me.b_2 {

    public final ne.a_2<Context> contextProvider;
    public final ne.a_2<MealPlanDao> favoriteRecipeDaoProvider;
    public final ne.a_2<RecipeDao> recipeDaoProvider;

    /**
     * The context provider must be an ApplicationSwitchingProvider built with id 0. The two raw
     * providers are unchecked, so a wrong value type surfaces as ClassCastException only when
     * get() runs.
     */
    public RecipeLocalDataSourceProvider(ApplicationSwitchingProvider provider, ne.a_2 provider2, ne.a_2 provider3) {
        this.contextProvider = provider;
        this.favoriteRecipeDaoProvider = provider2;
        this.recipeDaoProvider = provider3;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        MealPlanDao mealPlanDao = this.favoriteRecipeDaoProvider.get();
        RecipeDao recipeDao = this.recipeDaoProvider.get();
        ye.g_2.f(context, "context");
        ye.g_2.f(mealPlanDao, "favoriteRecipeDao");
        ye.g_2.f(recipeDao, "recipeDao");
        return new RecipeLocalDataSourceImpl(context, mealPlanDao, recipeDao);
    }
}
