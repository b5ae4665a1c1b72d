package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class FlowProviderFactory implements dagger.internal.Factory
{
    public final javax.inject.Provider<app.data.repository.CartRepository> cartRepositoryProvider;
    public final javax.inject.Provider<app.data.repository.SettingsRepository> notificationRepositoryProvider;
    public final javax.inject.Provider<app.data.repository.CalorieBudgetRepository> userRepositoryProvider;

    public FlowProviderFactory(javax.inject.Provider<app.data.repository.CartRepository> cartRepositoryProvider, javax.inject.Provider<app.data.repository.SettingsRepository> notificationRepositoryProvider, javax.inject.Provider<app.data.repository.CalorieBudgetRepository> userRepositoryProvider)
    {
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        app.data.repository.CartRepository cartRepository = this.cartRepositoryProvider.get();
        app.data.repository.SettingsRepository notificationRepository = this.notificationRepositoryProvider.get();
        app.data.repository.CalorieBudgetRepository userRepository = this.userRepositoryProvider.get();
        Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        return new com.fenmebex.usecase.ShouldShowHealthAlertUseCaseImpl(cartRepository, notificationRepository, userRepository);
    }
}
