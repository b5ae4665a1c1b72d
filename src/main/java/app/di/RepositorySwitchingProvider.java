/*
 * Builds one of two objects from six upstream providers, chosen by the id fixed at construction.
 * Id 0 yields a new PictureLocalDataSourceImpl and any other id yields a new
 * CartPortionRepositoryImpl. The same six fields feed both cases and are read in field order, so
 * what each provider must return depends on the id rather than on its field name. Every get()
 * reads all six providers before checking any of them.
 */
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

public final class RepositorySwitchingProvider implements me.b_2 {
    public final int id;
    /**
     * Gives the Context in both cases.
     */
    public final ne.a_2 contextProvider;
    /**
     * Gives a CartPortionDao when id is 0 and a DiaryLocalDataSource for any other id.
     */
    public final ne.a_2 localDataSourceProvider;
    /**
     * Gives a WaterLogDao when id is 0 and a CartRepository otherwise.
     */
    public final ne.a_2 cartPortionDaoProvider;
    /**
     * Gives a CategoryDao when id is 0 and a CartSummaryRepository otherwise.
     */
    public final ne.a_2 cartSummaryProvider;
    /**
     * Gives a CustomRecipeDao when id is 0 and a ScheduleRepository otherwise.
     */
    public final ne.a_2 pictureDataSourceProvider;
    /**
     * Gives a ScannedFoodDao when id is 0 and a CalorieBudgetRepository otherwise.
     */
    public final ne.a_2 userProvider;

    public RepositorySwitchingProvider(ne.a_2 provider, ne.a_2 provider2, ne.a_2 provider3, ne.a_2 provider4, ne.a_2 provider5, ne.a_2 provider6, int i) {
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
        ne.a_2 provider = this.contextProvider;
        ne.a_2 provider2 = this.localDataSourceProvider;
        ne.a_2 provider3 = this.cartPortionDaoProvider;
        ne.a_2 provider4 = this.cartSummaryProvider;
        ne.a_2 provider5 = this.pictureDataSourceProvider;
        ne.a_2 provider6 = this.userProvider;
        switch (i) {
            case 0:
                // A provider whose value does not match the cast for this id throws
                // ClassCastException before any object is built.
                Context context = (Context) provider.get();
                CartPortionDao cartPortionDao = (CartPortionDao) provider2.get();
                WaterLogDao waterLogDao = (WaterLogDao) provider3.get();
                CategoryDao categoryDao = (CategoryDao) provider4.get();
                CustomRecipeDao customRecipeDao = (CustomRecipeDao) provider5.get();
                ScannedFoodDao scannedFoodDao = (ScannedFoodDao) provider6.get();
                ye.g_2.f(context, "context");
                ye.g_2.f(cartPortionDao, "cartPortionDao");
                ye.g_2.f(waterLogDao, "customFoodDao");
                ye.g_2.f(categoryDao, "customIngredientDao");
                ye.g_2.f(customRecipeDao, "customRecipeDao");
                ye.g_2.f(scannedFoodDao, "scannedFoodDao");
                return new PictureLocalDataSourceImpl(context, cartPortionDao, waterLogDao, categoryDao, customRecipeDao, scannedFoodDao);
            // Every id but 0 lands here, so id 1, id 5 and negative ids all build a
            // CartPortionRepositoryImpl; providers set up for id 0 would fail the casts below.
            default:
                Context context2 = (Context) provider.get();
                DiaryLocalDataSource diaryLocalDataSource = (DiaryLocalDataSource) provider2.get();
                CartRepository cartRepository = (CartRepository) provider3.get();
                CartSummaryRepository cartSummaryRepository = (CartSummaryRepository) provider4.get();
                ScheduleRepository scheduleRepository = (ScheduleRepository) provider5.get();
                CalorieBudgetRepository calorieBudgetRepository = (CalorieBudgetRepository) provider6.get();
                ye.g_2.f(context2, "context");
                ye.g_2.f(diaryLocalDataSource, "cartPortionLocalDataSource");
                ye.g_2.f(cartRepository, "cartRepository");
                ye.g_2.f(cartSummaryRepository, "cartSummaryRepository");
                ye.g_2.f(scheduleRepository, "pictureLocalDataSource");
                ye.g_2.f(calorieBudgetRepository, "userRepository");
                return new CartPortionRepositoryImpl(context2, diaryLocalDataSource, cartRepository, cartSummaryRepository, scheduleRepository, calorieBudgetRepository);
        }
    }
}
