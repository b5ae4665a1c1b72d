package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class WeightDatabaseFactory implements dagger.internal.Factory
{
    public final int providerId;
    public final java.lang.Object source;

    public WeightDatabaseFactory(java.lang.Object source, int providerId)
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
                android.content.Context context = ((javax.inject.Provider<android.content.Context>)this.source).get();
                Intrinsics.checkNotNullParameter(context, "context");
                com.fenmebex.repository.local.database.WeightDatabase.Companion companion = com.fenmebex.repository.local.database.WeightDatabase.Companion;
                com.fenmebex.repository.local.database.WeightDatabase instance = com.fenmebex.repository.local.database.WeightDatabase.instance;
                // Builds the shared database on first use
                if (instance == null)
                {
                    synchronized (companion)
                    {
                        android.content.Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                        androidx.room.RoomDatabase.Builder builder = androidx.room.Room.databaseBuilder(applicationContext, com.fenmebex.repository.local.database.WeightDatabase.class, "weight.db");
                        builder.addMigrations(new com.fenmebex.repository.local.database.migrations.WeightDatabaseMigration1To2());
                        com.fenmebex.repository.local.database.WeightDatabase database = (com.fenmebex.repository.local.database.WeightDatabase)builder.build();
                        com.fenmebex.repository.local.database.WeightDatabase.instance = database;
                        instance = database;
                    }
                }
                return instance;
            }
            case 1:
            {
                android.content.Context context = ((javax.inject.Provider<android.content.Context>)this.source).get();
                Intrinsics.checkNotNullParameter(context, "context");
                return new com.fenmebex.repository.local.preferences.StatePreferencesImpl(context);
            }
            case 2:
            {
                app.data.repository.CustomFoodRepository customFoodRepository = ((javax.inject.Provider<app.data.repository.CustomFoodRepository>)this.source).get();
                Intrinsics.checkNotNullParameter(customFoodRepository, "customFoodRepository");
                return new app.bridge.CustomFoodDeleterImpl(customFoodRepository);
            }
            case 3:
            {
                app.data.repository.CustomRecipeRepository customRecipeRepository = ((javax.inject.Provider<app.data.repository.CustomRecipeRepository>)this.source).get();
                Intrinsics.checkNotNullParameter(customRecipeRepository, "customRecipeRepository");
                return new app.bridge.DeletableCustomRecipeAdapter(customRecipeRepository);
            }
            case 4:
            {
                app.data.repository.WeightRepository weightRepository = ((javax.inject.Provider<app.data.repository.WeightRepository>)this.source).get();
                Intrinsics.checkNotNullParameter(weightRepository, "weightRepository");
                return new app.bridge.TodayWeightGetter(weightRepository);
            }
            case 5:
            {
                app.data.repository.DateRepository stateRepository = ((javax.inject.Provider<app.data.repository.DateRepository>)this.source).get();
                Intrinsics.checkNotNullParameter(stateRepository, "stateRepository");
                return new app.bridge.PortionFirstLaunchAdapter(stateRepository);
            }
            default:
            {
                throw new AssertionError(providerId);
            }
        }
    }
}
