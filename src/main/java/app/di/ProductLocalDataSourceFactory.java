package app.di;

import com.fenmebex.repository.remote.FileDownloaderRemoteDataSourceImpl;
import app.food.dao.CartSummaryDao;
import app.data.ProductLocalDataSourceImpl;
import app.data.repository.CalorieBudgetRepository;
import app.data.repository.CartSummaryRepository;
import app.data.repository.ScannedFoodRepository;
import app.bridge.DashboardStatisticsAdapter;
import app.bridge.ImperialSystemChecker;
import app.bridge.ScannedFoodDeleterImpl;

@SuppressWarnings("unchecked")
public final class ProductLocalDataSourceFactory implements dagger.internal.Factory {
    public final Object source;

    public final int caseIndex;

    public ProductLocalDataSourceFactory(Object source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object get() {
        // The index picks which binding this provider builds from its source.
        switch (caseIndex) {
            case 0: {
                CartSummaryDao cartSummaryDao = (CartSummaryDao) ((javax.inject.Provider<CartSummaryDao>) source).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartSummaryDao, "cartSummaryDao");
                return (Object) new ProductLocalDataSourceImpl(cartSummaryDao);
            }

            case 1: {
                okhttp3.OkHttpClient okHttpClient = (okhttp3.OkHttpClient) ((javax.inject.Provider<okhttp3.OkHttpClient>) source).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                return (Object) new FileDownloaderRemoteDataSourceImpl(okHttpClient);
            }

            case 2: {
                ScannedFoodRepository scannedFoodRepository = (ScannedFoodRepository) ((javax.inject.Provider<ScannedFoodRepository>) source).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scannedFoodRepository, "scannedFoodRepository");
                return (Object) new ScannedFoodDeleterImpl(scannedFoodRepository);
            }

            case 3: {
                CartSummaryRepository cartSummaryRepository = (CartSummaryRepository) ((javax.inject.Provider<CartSummaryRepository>) source).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartSummaryRepository, "cartSummaryRepository");
                return (Object) new DashboardStatisticsAdapter(cartSummaryRepository);
            }

            case 4: {
                CalorieBudgetRepository userRepository = (CalorieBudgetRepository) ((javax.inject.Provider<CalorieBudgetRepository>) source).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return (Object) new ImperialSystemChecker(userRepository);
            }

            default: {
                throw new AssertionError(caseIndex);
            }
        }
    }
}
