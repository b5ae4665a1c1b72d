/*
 * One provider class serves six bindings, picked by the index fixed at construction, and get casts
 * the single source object to whatever that case expects. Cases 0 to 4 each read one value from
 * source as an ne.a_2, pass it with its name to ye.g_2.f, and wrap it in a newly built object on
 * every call. Any other index treats source as a StoreModule and returns that module's store
 * field, the same object each time, after passing it to a6.a0_2.d.
 */
package app.di;

import com.fenmebex.repository.remote.FileDownloaderRemoteDataSourceImpl;
import app.food.dao.CartSummaryDao;
import app.data.ProductLocalDataSourceImpl;
import modules.StoreModule;
import app.data.repository.CalorieBudgetRepository;
import app.data.repository.CartSummaryRepository;
import app.data.repository.ScannedFoodRepository;
import app.bridge.DashboardStatisticsAdapter;
import app.bridge.ImperialSystemChecker;
import app.bridge.ScannedFoodDeleterImpl;

@SuppressWarnings("unchecked")
public final class SwitchingProvider implements me.b_2 {
    public final Object source;

    public final int caseIndex;

    /**
     * Source and index must be paired correctly, but nothing checks that here. A mismatch shows up
     * only when get runs, as a ClassCastException.
     */
    public SwitchingProvider(Object source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object get() {
        // The index picks which binding this provider builds from its source.
        switch (caseIndex) {
            case 0: {
                CartSummaryDao cartSummaryDao = (CartSummaryDao) ((ne.a_2<CartSummaryDao>) source).get();
                ye.g_2.f(cartSummaryDao, "cartSummaryDao");
                return (Object) new ProductLocalDataSourceImpl(cartSummaryDao);
            }

            case 1: {
                lf.s okHttpClient = (lf.s) ((ne.a_2<lf.s>) source).get();
                ye.g_2.f(okHttpClient, "okHttpClient");
                return (Object) new FileDownloaderRemoteDataSourceImpl(okHttpClient);
            }

            case 2: {
                ScannedFoodRepository scannedFoodRepository = (ScannedFoodRepository) ((ne.a_2<ScannedFoodRepository>) source).get();
                ye.g_2.f(scannedFoodRepository, "scannedFoodRepository");
                return (Object) new ScannedFoodDeleterImpl(scannedFoodRepository);
            }

            case 3: {
                CartSummaryRepository cartSummaryRepository = (CartSummaryRepository) ((ne.a_2<CartSummaryRepository>) source).get();
                ye.g_2.f(cartSummaryRepository, "cartSummaryRepository");
                return (Object) new DashboardStatisticsAdapter(cartSummaryRepository);
            }

            case 4: {
                CalorieBudgetRepository userRepository = (CalorieBudgetRepository) ((ne.a_2<CalorieBudgetRepository>) source).get();
                ye.g_2.f(userRepository, "userRepository");
                return (Object) new ImperialSystemChecker(userRepository);
            }

            // Every index outside 0 to 4 lands here, including negative ones. So a wrong index
            // fails as a cast to StoreModule rather than falling through the switch.
            default: {
                x8.b_2<z3.f_2> provider = ((StoreModule) source).store;
                a6.a0_2.d(provider);
                return (Object) provider;
            }
        }
    }
}
