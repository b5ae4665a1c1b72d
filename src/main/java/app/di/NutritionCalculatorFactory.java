package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class NutritionCalculatorFactory implements dagger.internal.Factory
{
    public final javax.inject.Provider<app.data.repository.CartPortionRepository> cartPortionRepositoryProvider;
    public final javax.inject.Provider<app.data.repository.CartSummaryRepository> cartSummaryRepositoryProvider;
    public final javax.inject.Provider<app.data.repository.CalorieBudgetRepository> userRepositoryProvider;
    public final javax.inject.Provider<app.data.repository.WeightRepository> weightRepositoryProvider;

    public NutritionCalculatorFactory(javax.inject.Provider<app.data.repository.CartPortionRepository> cartPortionRepositoryProvider, javax.inject.Provider<app.data.repository.CartSummaryRepository> cartSummaryRepositoryProvider, javax.inject.Provider<app.data.repository.CalorieBudgetRepository> userRepositoryProvider, javax.inject.Provider<app.data.repository.WeightRepository> weightRepositoryProvider)
    {
        this.cartPortionRepositoryProvider = cartPortionRepositoryProvider;
        this.cartSummaryRepositoryProvider = cartSummaryRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.weightRepositoryProvider = weightRepositoryProvider;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        app.data.repository.CartPortionRepository cartPortionRepository = this.cartPortionRepositoryProvider.get();
        app.data.repository.CartSummaryRepository cartSummaryRepository = this.cartSummaryRepositoryProvider.get();
        app.data.repository.CalorieBudgetRepository userRepository = this.userRepositoryProvider.get();
        app.data.repository.WeightRepository weightRepository = this.weightRepositoryProvider.get();
        Intrinsics.checkNotNullParameter(cartPortionRepository, "cartPortionRepository");
        Intrinsics.checkNotNullParameter(cartSummaryRepository, "cartSummaryRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(weightRepository, "weightRepository");
        return new com.fenmebex.usecase.ResetStartingDebtUseCaseImpl(cartPortionRepository, cartSummaryRepository, userRepository, weightRepository);
    }
}
