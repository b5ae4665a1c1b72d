/*
 * Builds a new FoodLocalDataSourceImpl on every get() from a context, a MealEntryDao and a
 * FoodLogDao, each taken from its own provider and checked before construction.
 */
package app.di;

import android.content.Context;
import app.food.dao.FoodLogDao;
import app.food.dao.MealEntryDao;
import com.fenmebex.repository.local.FoodLocalDataSourceImpl;

public final class FoodLocalDataSourceProvider implements me.b_2 {
    public final ne.a_2<Context> contextProvider;
    public final ne.a_2<MealEntryDao> favoriteFoodDaoProvider;
    public final ne.a_2<FoodLogDao> foodDaoProvider;

    public FoodLocalDataSourceProvider(ne.a_2<Context> provider, ne.a_2<MealEntryDao> provider2, ne.a_2<FoodLogDao> provider3) {
        this.contextProvider = provider;
        this.favoriteFoodDaoProvider = provider2;
        this.foodDaoProvider = provider3;
    }

    @Override
    public Object get() {
        // All three providers are read before any check, in context, meal-entry, food-log order;
        // if one throws, the later ones are not asked.
        Context context = this.contextProvider.get();
        MealEntryDao mealEntryDao = this.favoriteFoodDaoProvider.get();
        FoodLogDao foodLogDao = this.foodDaoProvider.get();
        ye.g_2.f(context, "context");
        ye.g_2.f(mealEntryDao, "favoriteFoodDao");
        ye.g_2.f(foodLogDao, "foodDao");
        return new FoodLocalDataSourceImpl(context, mealEntryDao, foodLogDao);
    }
}
