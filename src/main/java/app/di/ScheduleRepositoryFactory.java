package app.di;

import android.content.Context;
import app.data.repository.CartRepository;
import app.data.repository.CartSummaryRepository;
import app.data.repository.CalorieBudgetRepository;
import app.data.ScheduleRepository;
import app.data.DiaryLocalDataSource;
import app.food.dao.CartPortionDao;
import app.food.dao.CategoryDao;
import app.food.dao.CustomRecipeDao;
import app.food.dao.ScannedFoodDao;
import app.food.dao.WaterLogDao;
import com.fenmebex.repository.CartPortionRepositoryImpl;
import com.fenmebex.repository.local.PictureLocalDataSourceImpl;

public final class ScheduleRepositoryFactory implements dagger.internal.Factory {
    public final int id;
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider localDataSourceProvider;
    public final javax.inject.Provider cartPortionDaoProvider;
    public final javax.inject.Provider cartSummaryProvider;
    public final javax.inject.Provider pictureDataSourceProvider;
    public final javax.inject.Provider userProvider;

    public ScheduleRepositoryFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, int i) {
        this.id = i;
        this.contextProvider = provider;
        this.localDataSourceProvider = provider2;
        this.cartPortionDaoProvider = provider3;
        this.cartSummaryProvider = provider4;
        this.pictureDataSourceProvider = provider5;
        this.userProvider = provider6;
    }

    @Override
    public Object get() {
        // The id chosen at construction selects which binding is created.
        int i = this.id;
        javax.inject.Provider provider = this.contextProvider;
        javax.inject.Provider provider2 = this.localDataSourceProvider;
        javax.inject.Provider provider3 = this.cartPortionDaoProvider;
        javax.inject.Provider provider4 = this.cartSummaryProvider;
        javax.inject.Provider provider5 = this.pictureDataSourceProvider;
        javax.inject.Provider provider6 = this.userProvider;
        switch (i) {
            case 0:
                Context context = (Context) provider.get();
                CartPortionDao cartPortionDao = (CartPortionDao) provider2.get();
                WaterLogDao waterLogDao = (WaterLogDao) provider3.get();
                app.food.dao.CustomIngredientDao categoryDao = (app.food.dao.CustomIngredientDao) provider4.get();
                CustomRecipeDao customRecipeDao = (CustomRecipeDao) provider5.get();
                ScannedFoodDao scannedFoodDao = (ScannedFoodDao) provider6.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartPortionDao, "cartPortionDao");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(waterLogDao, "customFoodDao");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryDao, "customIngredientDao");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customRecipeDao, "customRecipeDao");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scannedFoodDao, "scannedFoodDao");
                return new PictureLocalDataSourceImpl(context, cartPortionDao, waterLogDao, categoryDao, customRecipeDao, scannedFoodDao);
            default:
                Context context2 = (Context) provider.get();
                DiaryLocalDataSource diaryLocalDataSource = (DiaryLocalDataSource) provider2.get();
                CartRepository cartRepository = (CartRepository) provider3.get();
                CartSummaryRepository cartSummaryRepository = (CartSummaryRepository) provider4.get();
                ScheduleRepository scheduleRepository = (ScheduleRepository) provider5.get();
                CalorieBudgetRepository calorieBudgetRepository = (CalorieBudgetRepository) provider6.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(diaryLocalDataSource, "cartPortionLocalDataSource");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartSummaryRepository, "cartSummaryRepository");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleRepository, "pictureLocalDataSource");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calorieBudgetRepository, "userRepository");
                return new CartPortionRepositoryImpl(context2, diaryLocalDataSource, cartRepository, cartSummaryRepository, scheduleRepository, calorieBudgetRepository);
        }
    }
}
