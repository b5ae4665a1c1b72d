/*
 * Builds one of six objects from a single upstream provider, chosen by the switchId fixed at
 * construction. With 0 it takes statisticDao() from a StatisticDatabase, and with 2 it wraps an
 * ApiService in an ApiDataSource. With 1, 3, 4 and any other value it wraps a WaterLogDao,
 * CustomRecipeRepository, CartSummaryRepository or RecipeRepository. Each branch casts the
 * provider's result, so the wiring must match the switchId.
 */
package app.di;

import app.bridge.CustomRecipePreparationEditorImpl;
import app.bridge.DebtRefundingChartGetter;
import app.bridge.RecipeFavoriteRepository;
import app.data.WeightLocalDataSourceImpl;
import app.data.repository.CartSummaryRepository;
import app.data.repository.CustomRecipeRepository;
import app.data.repository.RecipeRepository;
import app.food.dao.StatisticDao;
import app.food.dao.WaterLogDao;
import app.remote.ApiDataSource;
import com.fenmebex.repository.local.database.StatisticDatabase;
import com.fenmebex.repository.remote.api.ApiService;

public final class StatisticDaoSwitchingProvider
        implements me.b_2 {
    public final ne.a_2 provider;
    /**
     * 0 to 4 have their own cases; any other value, including negatives, builds a
     * RecipeFavoriteRepository.
     */
    public final int switchId;

    public StatisticDaoSwitchingProvider(ne.a_2 provider, int switchId) {
        this.switchId = switchId;
        this.provider = provider;
    }

    // switchId selects which dependency is built from the single upstream provider
    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                {
                    StatisticDao dao = ((StatisticDatabase) provider.get()).statisticDao();
                    a6.a0_2.e(dao);
                    return dao;
                }

            case 1:
                // This branch needs the provider to yield a WaterLogDao, which becomes the single
                // argument of WeightLocalDataSourceImpl.
                return new WeightLocalDataSourceImpl(
                        (WaterLogDao) provider.get()
                );

            case 2:
                // A provider yielding anything other than an ApiService throws ClassCastException
                // here.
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
