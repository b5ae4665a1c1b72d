package app.di;

import android.content.Context;
import app.food.dao.FoodLogDao;
import app.food.dao.MealEntryDao;
import com.fenmebex.repository.local.FoodLocalDataSourceImpl;

public final class ItemRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<MealEntryDao> favoriteFoodDaoProvider;
    public final javax.inject.Provider<FoodLogDao> foodDaoProvider;

    public ItemRepositoryFactory(javax.inject.Provider<Context> provider, javax.inject.Provider<MealEntryDao> provider2, javax.inject.Provider<FoodLogDao> provider3) {
        this.contextProvider = provider;
        this.favoriteFoodDaoProvider = provider2;
        this.foodDaoProvider = provider3;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        MealEntryDao mealEntryDao = this.favoriteFoodDaoProvider.get();
        FoodLogDao foodLogDao = this.foodDaoProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mealEntryDao, "favoriteFoodDao");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(foodLogDao, "foodDao");
        return new FoodLocalDataSourceImpl(context, mealEntryDao, foodLogDao);
    }
}
