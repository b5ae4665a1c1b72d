package app.di;

import app.bridge.CustomRecipePreparationEditorImpl;
import app.bridge.DebtRefundingChartGetter;
import app.bridge.RecipeFavoriteRepository;
import app.data.WeightLocalDataSourceImpl;
import app.data.repository.CartSummaryRepository;
import app.data.repository.CustomRecipeRepository;
import app.data.repository.RecipeRepository;
import app.food.dao.CartSummaryDao;
import app.food.dao.WaterLogDao;
import app.remote.ApiDataSource;
import com.fenmebex.repository.local.database.StatisticDatabase;
import com.fenmebex.repository.remote.api.ApiService;

public final class CartSummaryDaoFactory
        implements dagger.internal.Factory {
    public final javax.inject.Provider provider;
    public final int switchId;

    public CartSummaryDaoFactory(javax.inject.Provider provider, int switchId) {
        this.switchId = switchId;
        this.provider = provider;
    }

    // switchId selects which dependency is built from the single upstream provider
    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                {
                    CartSummaryDao dao = ((StatisticDatabase) provider.get()).statisticDao();
                    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
                    return dao;
                }

            case 1:
                return new WeightLocalDataSourceImpl(
                        (WaterLogDao) provider.get()
                );

            case 2:
                return new ApiDataSource(
                        (ApiService) provider.get()
                );

            case 3:
                return new CustomRecipePreparationEditorImpl(
                        (CustomRecipeRepository) provider.get()
                );

            case 4:
                return new DebtRefundingChartGetter(
                        (CartSummaryRepository) provider.get()
                );

            default:
                return new RecipeFavoriteRepository(
                        (RecipeRepository) provider.get()
                );
        }
    }
}
