/*
 * Builds a new CartRepositoryImpl on each get() by pulling one DiaryLocalDataSource and one
 * StatisticsRepository from the two providers given to the constructor, in that argument order.
 */
package app.di;

import app.data.DiaryLocalDataSource;
import app.data.StatisticsRepository;
import com.fenmebex.repository.CartRepositoryImpl;

public final class CartRepositoryFactory
        implements dagger.internal.Factory {
    public final javax.inject.Provider<DiaryLocalDataSource> cartPortionLocalDataSourceProvider;

    /**
     * Typed to supply a StatisticsRepository, which becomes CartRepositoryImpl's second
     * constructor argument.
     */
    public final javax.inject.Provider<StatisticsRepository> dateTimeLocalDataSourceProvider;

    public CartRepositoryFactory(javax.inject.Provider<DiaryLocalDataSource> cartPortionLocalDataSourceProvider, javax.inject.Provider<StatisticsRepository> dateTimeLocalDataSourceProvider) {
        this.cartPortionLocalDataSourceProvider = cartPortionLocalDataSourceProvider;
        this.dateTimeLocalDataSourceProvider = dateTimeLocalDataSourceProvider;
    }

    @Override
    public final Object get() {
        // Neither provider is read until get() runs, so each call gets whatever they return at
        // that moment.
        CartRepositoryImpl instance =
                new CartRepositoryImpl(
                        cartPortionLocalDataSourceProvider.get(),
                        dateTimeLocalDataSourceProvider.get()
                );
        return instance;
    }
}
