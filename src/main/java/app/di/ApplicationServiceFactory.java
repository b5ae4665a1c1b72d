/*
 * Builds one of seven application-level objects from a single source object, choosing which by the
 * integer id fixed at construction. Ids 0 to 5 treat the source as an InstanceProvider, read one
 * dependency from it, check that it is not null and wrap it in a new object. Id 0 is the
 * exception: it returns a WeightDatabase kept in a static field. Any other id treats the source as
 * a PerformanceModule and returns that module's transport factory provider. The id and the source
 * type must agree, because each branch casts the source without checking it first.
 */
package app.di;

import checks.NullChecks;

public final class ApplicationServiceFactory implements factory.InstanceFactory
{
    /**
     * Selects the switch branch in get() and never changes after construction; any value outside 0
     * to 5 falls through to the default branch.
     */
    public final int providerId;
    /**
     * For ids 0 to 5 this must be an InstanceProvider of that branch's dependency type, and for
     * any other id a PerformanceModule; a mismatch surfaces as ClassCastException from get().
     */
    public final java.lang.Object source;

    public ApplicationServiceFactory(java.lang.Object source, int providerId)
    {
        this.providerId = providerId;
        this.source = source;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        // Branches 1 to 5 construct a new object on every call, branch 0 returns the stored
        // database once the static field is set, and the default branch returns whatever the
        // module's field holds.
        switch (this.providerId)
        {
            case 0:
            {
                android.content.Context context = ((provider.InstanceProvider<android.content.Context>)this.source).get();
                NullChecks.checkNotNullParameter((java.lang.Object)context, "context");
                com.fenmebex.repository.local.database.WeightDatabase.Companion companion = com.fenmebex.repository.local.database.WeightDatabase.Companion;
                // The static field is read once into a local, so the null test and the final
                // return work on the same value.
                com.fenmebex.repository.local.database.WeightDatabase instance = com.fenmebex.repository.local.database.WeightDatabase.instance;
                // Builds the shared database on first use
                if (instance == null)
                {
                    // The build and the write to the static field happen while holding the
                    // companion object's monitor.
                    synchronized (companion)
                    {
                        // Building from the application context rather than the injected one keeps
                        // the long-lived database from referencing a shorter-lived context.
                        android.content.Context applicationContext = context.getApplicationContext();
                        NullChecks.checkNotNullExpressionValue((java.lang.Object)applicationContext, "context.applicationContext");
                        // The database is backed by a file named weight.db, and
                        // DatabaseUtils.databaseBuilder returns the Room builder for the
                        // WeightDatabase class.
                        androidx.room.RoomDatabase.Builder builder = util.DatabaseUtils.databaseBuilder(applicationContext, com.fenmebex.repository.local.database.WeightDatabase.class, "weight.db");
                        // The migration has to be added before build(); otherwise the built
                        // database would not carry it when it opens an existing file.
                        builder.addMigrations(new com.fenmebex.repository.local.database.migrations.WeightDatabaseMigration1To2());
                        com.fenmebex.repository.local.database.WeightDatabase database = (com.fenmebex.repository.local.database.WeightDatabase)builder.build();
                        // Stored in the static field so that later calls reading
                        // WeightDatabase.instance get this object; the local is updated too, and
                        // it is what this call returns.
                        com.fenmebex.repository.local.database.WeightDatabase.instance = database;
                        instance = database;
                    }
                }
                return instance;
            }
            case 1:
            {
                android.content.Context context = ((provider.InstanceProvider<android.content.Context>)this.source).get();
                NullChecks.checkNotNullParameter((java.lang.Object)context, "context");
                return new com.fenmebex.repository.local.preferences.StatePreferencesImpl(context);
            }
            case 2:
            {
                app.data.repository.CustomFoodRepository customFoodRepository = ((provider.InstanceProvider<app.data.repository.CustomFoodRepository>)this.source).get();
                NullChecks.checkNotNullParameter((java.lang.Object)customFoodRepository, "customFoodRepository");
                return new app.bridge.CustomFoodDeleterImpl(customFoodRepository);
            }
            case 3:
            {
                app.data.repository.CustomRecipeRepository customRecipeRepository = ((provider.InstanceProvider<app.data.repository.CustomRecipeRepository>)this.source).get();
                NullChecks.checkNotNullParameter((java.lang.Object)customRecipeRepository, "customRecipeRepository");
                return new app.bridge.DeletableCustomRecipeAdapter(customRecipeRepository);
            }
            case 4:
            {
                repository.WeightRepository weightRepository = ((provider.InstanceProvider<repository.WeightRepository>)this.source).get();
                NullChecks.checkNotNullParameter((java.lang.Object)weightRepository, "weightRepository");
                return new bridge.WeightRepositoryAdapter(weightRepository);
            }
            case 5:
            {
                app.data.repository.DateRepository stateRepository = ((provider.InstanceProvider<app.data.repository.DateRepository>)this.source).get();
                NullChecks.checkNotNullParameter((java.lang.Object)stateRepository, "stateRepository");
                return new app.bridge.PortionFirstLaunchAdapter(stateRepository);
            }
            default:
            {
                // The module's transportFactoryProvider field is read directly and passed through
                // CommonUtils.checkProvidesResult, then returned as is, without calling the
                // provider.
                deferred.DeferredProvider<transport.EventTransportFactory> it = ((perf.PerformanceModule)this.source).transportFactoryProvider;
                app.util.CommonUtils.checkProvidesResult(it);
                return it;
            }
        }
    }
}
