/*
 * Builds one of two objects from five shared upstream providers, chosen by the switchId fixed at
 * construction. With switchId 0, get() builds a CartSummaryRepositoryImpl, and with any other
 * value it builds a ComputeDayChangeUseCaseImpl. Both branches read the five fields in the same
 * order but cast their results to different types, so an instance works only if its providers were
 * wired for the branch its switchId selects.
 */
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

public final class CartSummaryRepositorySwitchingProvider
        implements me.b_2 {
    public final ne.a_2 contextProvider;

    public final ne.a_2 cartRepositoryProvider;

    public final ne.a_2 cartSummaryLocalDataSourceProvider;

    public final ne.a_2 dateTimeLocalDataSourceProvider;

    public final ne.a_2 userLocalDataSourceProvider;

    /**
     * 0 selects the repository branch; every other value, negative or positive, falls to the
     * default use-case branch.
     */
    public final int switchId;

    public CartSummaryRepositorySwitchingProvider(ne.a_2 contextProvider, ne.a_2 cartRepositoryProvider, ne.a_2 cartSummaryLocalDataSourceProvider, ne.a_2 dateTimeLocalDataSourceProvider, ne.a_2 userLocalDataSourceProvider, int switchId) {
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
                // In this branch the providers must yield, in order, a Context, CartRepository,
                // ProductLocalDataSource, StatisticsRepository and UserLocalDataSource, or the
                // casts throw ClassCastException.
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
                // The same fields take new roles here: contextProvider must yield a
                // CartRepository, cartRepositoryProvider a CartSummaryRepository, and so on down
                // to a CalorieBudgetRepository. For example, switchId 1 with the case-0 wiring
                // fails at the first cast, because a Context is not a CartRepository.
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
