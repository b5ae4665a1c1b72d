/*
 * Builds one of seven objects chosen by a fixed integer id, all from a single source object. Ids 0
 * to 5 cast the source to an InstanceProvider of the needed dependency, check the value with
 * NullChecks, and return a newly built data source, preferences object or adapter around it. Any
 * other id casts the source to PerformanceModule only to check its type, and returns the
 * performance library's SessionManager singleton. The constructor pairs the id with the source,
 * and a mismatch shows up only as ClassCastException when get() is called.
 */
package app.di;

import checks.NullChecks;

public final class UserServiceFactory implements factory.InstanceFactory
{
    /**
     * Fixed branch selector for get(); every value other than 0 to 5 takes the default branch.
     */
    public final int providerId;
    /**
     * The expected type depends on providerId: an InstanceProvider of the branch's dependency for
     * 0 to 5, otherwise a PerformanceModule.
     */
    public final java.lang.Object source;

    public UserServiceFactory(java.lang.Object source, int providerId)
    {
        this.providerId = providerId;
        this.source = source;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        // Branches 0 to 5 allocate a new object per call, so two get() calls on the same factory
        // return distinct instances for those ids.
        switch (this.providerId)
        {
            case 0:
            {
                app.food.dao.CartPortionDao cartPortionDao = ((provider.InstanceProvider<app.food.dao.CartPortionDao>)this.source).get();
                NullChecks.checkNotNullParameter((java.lang.Object)cartPortionDao, "cartPortionDao");
                // Example: with id 0, the source must supply a CartPortionDao, and the result is a
                // new DiaryLocalDataSourceImpl over it.
                return new app.data.DiaryLocalDataSourceImpl(cartPortionDao);
            }
            case 1:
            {
                android.content.Context context = ((provider.InstanceProvider<android.content.Context>)this.source).get();
                NullChecks.checkNotNullParameter((java.lang.Object)context, "context");
                return new com.fenmebex.repository.local.preferences.UserPreferencesImpl(context);
            }
            case 2:
            {
                app.data.repository.CustomRecipeRepository customRecipeRepository = ((provider.InstanceProvider<app.data.repository.CustomRecipeRepository>)this.source).get();
                NullChecks.checkNotNullParameter((java.lang.Object)customRecipeRepository, "customRecipeRepository");
                return new app.bridge.CustomRecipeDeleterImpl(customRecipeRepository);
            }
            case 3:
            {
                app.data.repository.CartPortionRepository cartPortionRepository = ((provider.InstanceProvider<app.data.repository.CartPortionRepository>)this.source).get();
                NullChecks.checkNotNullParameter((java.lang.Object)cartPortionRepository, "cartPortionRepository");
                return new app.bridge.DailyCartPortionItemsAdapter(cartPortionRepository);
            }
            case 4:
            {
                repository.WeightRepository weightRepository = ((provider.InstanceProvider<repository.WeightRepository>)this.source).get();
                NullChecks.checkNotNullParameter((java.lang.Object)weightRepository, "weightRepository");
                return new app.bridge.WeightEvolutionChartGetter(weightRepository);
            }
            case 5:
            {
                app.data.repository.DateRepository stateRepository = ((provider.InstanceProvider<app.data.repository.DateRepository>)this.source).get();
                NullChecks.checkNotNullParameter((java.lang.Object)stateRepository, "stateRepository");
                return new app.bridge.TwelveCommandmentsAdapter(stateRepository);
            }
            default:
            {
                ((perf.PerformanceModule)this.source).getClass();
                // The module cast on the line above serves only as a type check; the result comes
                // from SessionManager.getInstance() and is passed through
                // CommonUtils.checkProvidesResult before being returned.
                com.google.firebase.perf.session.SessionManager it = com.google.firebase.perf.session.SessionManager.getInstance();
                app.util.CommonUtils.checkProvidesResult(it);
                return it;
            }
        }
    }
}
