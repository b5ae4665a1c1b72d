/*
 * Returns a new ShouldShowHealthAlertUseCaseImpl on each get(), built from a cart repository, a
 * settings repository and a calorie budget repository. Each repository is fetched from its
 * provider and checked with NullChecks before construction. The field and parameter names do not
 * match the types they hold, and the constructor receives them in cart, settings, budget order.
 */
package app.di;

import checks.NullChecks;

public final class NotificationUseCaseFactory implements factory.InstanceFactory
{
    public final provider.InstanceProvider<app.data.repository.CartRepository> cartRepositoryProvider;
    /**
     * Holds a SettingsRepository provider, whose value reaches the use case under the name
     * notificationRepository.
     */
    public final provider.InstanceProvider<app.data.repository.SettingsRepository> notificationRepositoryProvider;
    /**
     * Holds a CalorieBudgetRepository provider, whose value reaches the use case under the name
     * userRepository.
     */
    public final provider.InstanceProvider<app.data.repository.CalorieBudgetRepository> userRepositoryProvider;

    public NotificationUseCaseFactory(provider.InstanceProvider<app.data.repository.CartRepository> cartRepositoryProvider, provider.InstanceProvider<app.data.repository.SettingsRepository> notificationRepositoryProvider, provider.InstanceProvider<app.data.repository.CalorieBudgetRepository> userRepositoryProvider)
    {
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        // All three providers are called before any check, so a null is reported only after the
        // other providers have run.
        app.data.repository.CartRepository cartRepository = this.cartRepositoryProvider.get();
        app.data.repository.SettingsRepository notificationRepository = this.notificationRepositoryProvider.get();
        app.data.repository.CalorieBudgetRepository userRepository = this.userRepositoryProvider.get();
        NullChecks.checkNotNullParameter((java.lang.Object)cartRepository, "cartRepository");
        NullChecks.checkNotNullParameter((java.lang.Object)notificationRepository, "notificationRepository");
        NullChecks.checkNotNullParameter((java.lang.Object)userRepository, "userRepository");
        return new com.fenmebex.usecase.ShouldShowHealthAlertUseCaseImpl(cartRepository, notificationRepository, userRepository);
    }
}
