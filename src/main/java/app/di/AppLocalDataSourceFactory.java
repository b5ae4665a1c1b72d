package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class AppLocalDataSourceFactory implements dagger.internal.Factory
{
    public final int providerId;
    public final java.lang.Object source;

    public AppLocalDataSourceFactory(java.lang.Object source, int providerId)
    {
        this.providerId = providerId;
        this.source = source;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        switch (this.providerId)
        {
            case 0:
            {
                app.preferences.ApplicationPreferences applicationPreferences = ((javax.inject.Provider<app.preferences.ApplicationPreferences>)this.source).get();
                Intrinsics.checkNotNullParameter(applicationPreferences, "applicationPreferences");
                return new app.data.UserLocalDataSourceHolder(applicationPreferences);
            }
            case 1:
            {
                android.content.Context context = ((javax.inject.Provider<android.content.Context>)this.source).get();
                Intrinsics.checkNotNullParameter(context, "context");
                return new com.fenmebex.repository.local.preferences.StatisticPreferencesImpl(context);
            }
            case 2:
            {
                app.data.repository.CustomIngredientRepository customIngredientRepository = ((javax.inject.Provider<app.data.repository.CustomIngredientRepository>)this.source).get();
                Intrinsics.checkNotNullParameter(customIngredientRepository, "customIngredientRepository");
                return new app.bridge.CustomRecipeIngredientDeleterImpl(customIngredientRepository);
            }
            case 3:
            {
                app.data.repository.CustomRecipeRepository customRecipeRepository = ((javax.inject.Provider<app.data.repository.CustomRecipeRepository>)this.source).get();
                Intrinsics.checkNotNullParameter(customRecipeRepository, "customRecipeRepository");
                return new app.bridge.CustomRecipeByIdAdapter(customRecipeRepository);
            }
            case 4:
            {
                app.data.repository.CalorieBudgetRepository userRepository = ((javax.inject.Provider<app.data.repository.CalorieBudgetRepository>)this.source).get();
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new app.bridge.UnitSystemGetter(userRepository);
            }
            case 5:
            {
                app.data.repository.DateRepository stateRepository = ((javax.inject.Provider<app.data.repository.DateRepository>)this.source).get();
                Intrinsics.checkNotNullParameter(stateRepository, "stateRepository");
                return new app.bridge.ShouldShowRecipeFirstLaunchAdapter(stateRepository);
            }
            default:
            {
                throw new AssertionError(providerId);
            }
        }
    }
}
