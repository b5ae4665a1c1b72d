/*
 * Returns a new ResetStartingDebtUseCaseImpl on every get(), built from four repositories: cart
 * portions, cart summary, calorie budget and weight. All four values are fetched from their
 * providers first, then checked with NullChecks in parameter order, then passed to the
 * constructor. The calorie budget repository travels under the name userRepository. Nothing is
 * cached between calls.
 */
package app.di;

import checks.NullChecks;

public final class ResetStartingDebtUseCaseFactory implements factory.InstanceFactory
{
    public final provider.InstanceProvider<app.data.repository.CartPortionRepository> cartPortionRepositoryProvider;
    public final provider.InstanceProvider<app.data.repository.CartSummaryRepository> cartSummaryRepositoryProvider;
    /**
     * Supplies a CalorieBudgetRepository, which reaches the use case as userRepository.
     */
    public final provider.InstanceProvider<app.data.repository.CalorieBudgetRepository> userRepositoryProvider;
    public final provider.InstanceProvider<repository.WeightRepository> weightRepositoryProvider;

    /**
     * Stores the four providers without calling them, so repositories are first created or fetched
     * when get() runs.
     */
    public ResetStartingDebtUseCaseFactory(provider.InstanceProvider<app.data.repository.CartPortionRepository> cartPortionRepositoryProvider, provider.InstanceProvider<app.data.repository.CartSummaryRepository> cartSummaryRepositoryProvider, provider.InstanceProvider<app.data.repository.CalorieBudgetRepository> userRepositoryProvider, provider.InstanceProvider<repository.WeightRepository> weightRepositoryProvider)
    {
        this.cartPortionRepositoryProvider = cartPortionRepositoryProvider;
        this.cartSummaryRepositoryProvider = cartSummaryRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.weightRepositoryProvider = weightRepositoryProvider;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        // Every provider is called before any check, so side effects of all four happen even if an
        // earlier one returns null.
        app.data.repository.CartPortionRepository cartPortionRepository = this.cartPortionRepositoryProvider.get();
        app.data.repository.CartSummaryRepository cartSummaryRepository = this.cartSummaryRepositoryProvider.get();
        app.data.repository.CalorieBudgetRepository userRepository = this.userRepositoryProvider.get();
        repository.WeightRepository weightRepository = this.weightRepositoryProvider.get();
        // When several values are null, the exception names the first of them in this order: cart
        // portion, cart summary, user, weight.
        NullChecks.checkNotNullParameter((java.lang.Object)cartPortionRepository, "cartPortionRepository");
        NullChecks.checkNotNullParameter((java.lang.Object)cartSummaryRepository, "cartSummaryRepository");
        NullChecks.checkNotNullParameter((java.lang.Object)userRepository, "userRepository");
        NullChecks.checkNotNullParameter((java.lang.Object)weightRepository, "weightRepository");
        return new com.fenmebex.usecase.ResetStartingDebtUseCaseImpl(cartPortionRepository, cartSummaryRepository, userRepository, weightRepository);
    }
}
