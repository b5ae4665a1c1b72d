/*
 * Produces one of several core objects from a single get() method, with the branch chosen by the
 * providerIndex fixed at construction. Indices 0 and 2 to 6 read one value from the delegate,
 * treated as a provider, and wrap it in a new object. Index 1 instead returns a process-wide
 * FoodEmbeddedDatabase that is built once and then reused. Any other index reads field a of the
 * delegate, treated as a g9.a_2, and returns it. Because delegate is typed Object, the index and
 * the delegate must match, and a mismatch throws ClassCastException only when get() runs.
 */
package app.di;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.fenmebex.repository.local.database.FoodEmbeddedDatabase;
import com.fenmebex.repository.local.database.PrepackagedDatabaseCallback;

import app.ads.AdLoaderImpl;
import app.bridge.CustomRecipePortionRepository;
import app.bridge.ScannedFoodCreatorImpl;
import app.bridge.ScannedFoodGetter;
import app.data.StatisticsRepository;
import app.data.repository.CustomRecipeRepository;
import app.data.repository.ScannedFoodRepository;
import app.data.repository.SelectedDateRepositoryImpl;
import app.preferences.PreferencesDataStore;

public final class CoreSingletonProvider implements me.b_2 {
    /**
     * Selects the branch of get(). Values 0 through 6 have their own cases, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int providerIndex;
    /**
     * Cast to a provider for indices 0 to 6 and to a g9.a_2 for any other index, so its runtime
     * type must suit the index given.
     */
    public final Object delegate;

    public CoreSingletonProvider(Object delegate, int providerIndex){
        this.providerIndex = providerIndex;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // The delegate is read again on each call. Every branch except index 1 and the default
        // returns a fresh object, so calling get() twice with index 0 gives two distinct
        // AdLoaderImpl instances.
        return switch (providerIndex) {
            case 0 -> {
                Context context = (Context) ((ne.a_2) this.delegate).get();
                ye.g_2.f(context, "context");
                yield new AdLoaderImpl(context);
            }
            case 1 -> {
                Context context = (Context) ((ne.a_2) this.delegate).get();
                ye.g_2.f(context, "context");
                FoodEmbeddedDatabase.Companion companion = FoodEmbeddedDatabase.Companion;
                // The static cache is read once into a local. That local is what gets returned,
                // whether it came from the cache or from the build below.
                FoodEmbeddedDatabase instance = FoodEmbeddedDatabase.instance;
                // Builds the database on first use and caches it on the class.
                if (instance == null) {
                    synchronized (companion) {
                        // Builds against the application context, so the database held in the
                        // static field does not keep the caller's context alive.
                        Context applicationContext = context.getApplicationContext();
                        ye.g_2.e(applicationContext, "context.applicationContext");
                        RoomDatabase.Builder builder = a6.d_2.m(applicationContext, FoodEmbeddedDatabase.class,
                                "food_embedded.db");
                        builder.e = new PrepackagedDatabaseCallback();
                        builder.s = "food_embedded.db";
                        builder.m = false;
                        builder.n = true;
                        RoomDatabase database = builder.build();
                        // Storing the database in the static field lets later calls skip the
                        // build, whether they come through this provider instance or any other.
                        FoodEmbeddedDatabase.instance = (FoodEmbeddedDatabase) database;
                        instance = (FoodEmbeddedDatabase) database;
                    }
                }
                yield instance;
            }
            case 2 -> {
                Context context = (Context) ((ne.a_2) this.delegate).get();
                ye.g_2.f(context, "context");
                yield new PreferencesDataStore(context);
            }
            case 3 -> {
                StatisticsRepository dateTimeLocalDataSource = (StatisticsRepository) ((ne.a_2) this.delegate).get();
                ye.g_2.f(dateTimeLocalDataSource, "dateTimeLocalDataSource");
                yield new SelectedDateRepositoryImpl(dateTimeLocalDataSource);
            }
            case 4 -> {
                ScannedFoodRepository scannedFoodRepository = (ScannedFoodRepository) ((ne.a_2) this.delegate).get();
                ye.g_2.f(scannedFoodRepository, "scannedFoodRepository");
                yield new ScannedFoodCreatorImpl(scannedFoodRepository);
            }
            case 5 -> {
                CustomRecipeRepository customRecipeRepository = (CustomRecipeRepository) ((ne.a_2) this.delegate).get();
                ye.g_2.f(customRecipeRepository, "customRecipeRepository");
                yield new CustomRecipePortionRepository(customRecipeRepository);
            }
            case 6 -> {
                ScannedFoodRepository scannedFoodRepository = (ScannedFoodRepository) ((ne.a_2) this.delegate).get();
                ye.g_2.f(scannedFoodRepository, "scannedFoodRepository");
                yield new ScannedFoodGetter(scannedFoodRepository);
            }
            default -> {
                // The default branch creates nothing. It returns the delegate's existing field a
                // after passing it to a6.a0_2.d.
                s7.e_2 session = ((g9.a_2) this.delegate).a;
                a6.a0_2.d(session);
                yield session;
            }
        };
    }
}
