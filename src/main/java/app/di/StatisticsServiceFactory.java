/*
 * Builds one of seven objects selected by a fixed integer id, using one source object whose
 * expected type depends on that id. Ids 0 to 5 read a dependency from the source as an
 * InstanceProvider, check it with NullChecks, and wrap it in a new data-source, preferences or
 * adapter object. Any other id requires the source to be a PerformanceModule, but returns the
 * performance library's RemoteConfigManager singleton rather than anything read from the module.
 * Because every branch casts the source blindly, the id and the source must be paired correctly by
 * whoever constructs this factory.
 */
package app.di;

import checks.NullChecks;

public final class StatisticsServiceFactory implements factory.InstanceFactory
{
    /**
     * Chooses the switch branch in get(); values outside 0 to 5 all map to the default branch.
     */
    public final int providerId;
    /**
     * An InstanceProvider of the branch's dependency type for ids 0 to 5, otherwise a
     * PerformanceModule; the wrong type throws ClassCastException on the cast in get().
     */
    public final java.lang.Object source;

    public StatisticsServiceFactory(java.lang.Object source, int providerId)
    {
        this.providerId = providerId;
        this.source = source;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        // Branches 0 to 5 construct a new object on every call, and no branch here caches its
        // result.
        switch (this.providerId)
        {
            case 0:
            {
                prefs.ApplicationPreferences applicationPreferences = ((provider.InstanceProvider<prefs.ApplicationPreferences>)this.source).get();
                NullChecks.checkNotNullParameter((java.lang.Object)applicationPreferences, "applicationPreferences");
                // Example: with id 0, the source must be an InstanceProvider of
                // ApplicationPreferences, and the result is a fresh UserLocalDataSourceHolder
                // wrapping that value.
                return new app.data.UserLocalDataSourceHolder(applicationPreferences);
            }
            case 1:
            {
                android.content.Context context = ((provider.InstanceProvider<android.content.Context>)this.source).get();
                NullChecks.checkNotNullParameter((java.lang.Object)context, "context");
                return new com.fenmebex.repository.local.preferences.StatisticPreferencesImpl(context);
            }
            case 2:
            {
                app.data.repository.CustomIngredientRepository customIngredientRepository = ((provider.InstanceProvider<app.data.repository.CustomIngredientRepository>)this.source).get();
                NullChecks.checkNotNullParameter((java.lang.Object)customIngredientRepository, "customIngredientRepository");
                return new app.bridge.CustomRecipeIngredientDeleterImpl(customIngredientRepository);
            }
            case 3:
            {
                app.data.repository.CustomRecipeRepository customRecipeRepository = ((provider.InstanceProvider<app.data.repository.CustomRecipeRepository>)this.source).get();
                NullChecks.checkNotNullParameter((java.lang.Object)customRecipeRepository, "customRecipeRepository");
                return new app.bridge.CustomRecipeByIdAdapter(customRecipeRepository);
            }
            case 4:
            {
                app.data.repository.CalorieBudgetRepository userRepository = ((provider.InstanceProvider<app.data.repository.CalorieBudgetRepository>)this.source).get();
                NullChecks.checkNotNullParameter((java.lang.Object)userRepository, "userRepository");
                return new app.bridge.UnitSystemGetter(userRepository);
            }
            case 5:
            {
                app.data.repository.DateRepository stateRepository = ((provider.InstanceProvider<app.data.repository.DateRepository>)this.source).get();
                NullChecks.checkNotNullParameter((java.lang.Object)stateRepository, "stateRepository");
                return new app.bridge.ShouldShowRecipeFirstLaunchAdapter(stateRepository);
            }
            default:
            {
                ((perf.PerformanceModule)this.source).getClass();
                // The cast on the line above only verifies the source's type; the returned value
                // comes from RemoteConfigManager.getInstance(), not from the module, and is passed
                // through CommonUtils.checkProvidesResult first.
                com.google.firebase.perf.config.RemoteConfigManager it = com.google.firebase.perf.config.RemoteConfigManager.getInstance();
                app.util.CommonUtils.checkProvidesResult(it);
                return it;
            }
        }
    }
}
