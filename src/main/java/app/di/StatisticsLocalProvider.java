/*
 * Yields one of six statistics and preference objects from get(), chosen by providerIndex. Index 0
 * returns the shared StatisticDatabase, created once with two migration steps. Indices 1 to 4
 * fetch one value from the delegate provider and wrap it in a new object. Any other index reads
 * field b of the delegate, treated as a g9.a_2. The delegate is untyped, so each index needs its
 * own delegate type, and a mismatch fails only inside get().
 */
package app.di;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.fenmebex.repository.local.database.StatisticDatabase;
import com.fenmebex.repository.local.database.migrations.StatisticDatabaseMigration1To2;
import com.fenmebex.repository.local.database.migrations.StatisticDatabaseMigration2To3;
import com.fenmebex.repository.local.preferences.NotificationPreferencesImpl;
import app.bridge.CartPortionDeleterImpl;
import app.bridge.CustomRecipeIngredientRepository;
import app.bridge.InterstitialAdRepository;
import app.data.repository.CartPortionRepository;
import app.data.repository.CustomIngredientRepository;
import app.data.repository.DateRepository;

public final class StatisticsLocalProvider implements me.b_2 {
    /**
     * Values 0 to 4 have their own branches, and every other value takes the default.
     */
    public final int providerIndex;
    public final Object delegate;

    public StatisticsLocalProvider(Object delegate, int providerIndex){
        this.providerIndex = providerIndex;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return switch (providerIndex) {
            case 0 -> {
                Context context = (Context) ((ne.a_2) this.delegate).get();
                ye.g_2.f(context, "context");
                StatisticDatabase.Companion companion = StatisticDatabase.Companion;
                StatisticDatabase instance = StatisticDatabase.instance;
                // Builds the database on first use and caches it on the class.
                if (instance == null) {
                    synchronized (companion) {
                        // Uses the application context, so the database stored in the static field
                        // does not keep a short-lived context alive.
                        Context applicationContext = context.getApplicationContext();
                        ye.g_2.e(applicationContext, "context.applicationContext");
                        RoomDatabase.Builder builder = a6.d_2.m(applicationContext, StatisticDatabase.class, "statistic.db");
                        // Two steps cover versions 1 to 3. A version-1 database runs 1-to-2 and
                        // then 2-to-3, while a version-2 database runs only 2-to-3.
                        builder.addMigrations(new StatisticDatabaseMigration1To2(),
                                new StatisticDatabaseMigration2To3());
                        RoomDatabase database = builder.build();
                        // Cached on the class, so later calls to this branch from any provider
                        // instance receive this one database object.
                        StatisticDatabase.instance = (StatisticDatabase) database;
                        instance = (StatisticDatabase) database;
                    }
                }
                yield instance;
            }
            case 1 -> {
                Context context = (Context) ((ne.a_2) this.delegate).get();
                ye.g_2.f(context, "context");
                yield new NotificationPreferencesImpl(context);
            }
            case 2 -> {
                CartPortionRepository cartPortionRepository = (CartPortionRepository) ((ne.a_2) this.delegate).get();
                ye.g_2.f(cartPortionRepository, "cartPortionRepository");
                yield new CartPortionDeleterImpl(cartPortionRepository);
            }
            case 3 -> {
                CustomIngredientRepository customIngredientRepository = (CustomIngredientRepository) ((ne.a_2) this.delegate).get();
                ye.g_2.f(customIngredientRepository, "customIngredientRepository");
                yield new CustomRecipeIngredientRepository(customIngredientRepository);
            }
            case 4 -> {
                DateRepository stateRepository = (DateRepository) ((ne.a_2) this.delegate).get();
                ye.g_2.f(stateRepository, "stateRepository");
                yield new InterstitialAdRepository(stateRepository);
            }
            default -> {
                // Returns the delegate's existing field b after a6.a0_2.d. The default branch in
                // CoreSingletonProvider reads field a of the same g9.a_2 type instead.
                y8.f_2 appConfig = ((g9.a_2) this.delegate).b;
                a6.a0_2.d(appConfig);
                yield appConfig;
            }
        };
    }
}
