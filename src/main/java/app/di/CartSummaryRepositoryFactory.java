package app.di;

import android.content.Context;

import app.data.ProductLocalDataSource;
import app.data.StatisticsRepository;
import app.data.UserLocalDataSource;
import app.data.repository.CalorieBudgetRepository;
import app.data.repository.CartRepository;
import app.data.repository.CartSummaryRepository;
import app.data.repository.DateRepository;
import app.data.repository.SelectedDateRepository;
import com.fenmebex.repository.CartSummaryRepositoryImpl;
import com.fenmebex.usecase.ComputeDayChangeUseCaseImpl;

public final class CartSummaryRepositoryFactory
        implements dagger.internal.Factory {
    public final javax.inject.Provider contextProvider;

    public final javax.inject.Provider cartRepositoryProvider;

    public final javax.inject.Provider cartSummaryLocalDataSourceProvider;

    public final javax.inject.Provider dateTimeLocalDataSourceProvider;

    public final javax.inject.Provider userLocalDataSourceProvider;

    public final int switchId;

    public CartSummaryRepositoryFactory(javax.inject.Provider contextProvider, javax.inject.Provider cartRepositoryProvider, javax.inject.Provider cartSummaryLocalDataSourceProvider, javax.inject.Provider dateTimeLocalDataSourceProvider, javax.inject.Provider userLocalDataSourceProvider, int switchId) {
        this.switchId = switchId;
        this.contextProvider = contextProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.cartSummaryLocalDataSourceProvider = cartSummaryLocalDataSourceProvider;
        this.dateTimeLocalDataSourceProvider = dateTimeLocalDataSourceProvider;
        this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    }

    // switchId selects which dependency is built; the providers are reused positionally
    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                CartSummaryRepositoryImpl instance =
                        new CartSummaryRepositoryImpl(
                                (Context) contextProvider.get(),
                                (CartRepository) cartRepositoryProvider.get(),
                                (ProductLocalDataSource) cartSummaryLocalDataSourceProvider.get(),
                                (StatisticsRepository) dateTimeLocalDataSourceProvider.get(),
                                (UserLocalDataSource) userLocalDataSourceProvider.get()
                        );
                return instance;

            default:
                ComputeDayChangeUseCaseImpl instance2 =
                        new ComputeDayChangeUseCaseImpl(
                                (CartRepository) contextProvider.get(),
                                (CartSummaryRepository) cartRepositoryProvider.get(),
                                (SelectedDateRepository) cartSummaryLocalDataSourceProvider.get(),
                                (DateRepository) dateTimeLocalDataSourceProvider.get(),
                                (CalorieBudgetRepository) userLocalDataSourceProvider.get()
                        );
                return instance2;
        }
    }
}
