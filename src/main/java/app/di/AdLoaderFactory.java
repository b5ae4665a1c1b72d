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

public final class AdLoaderFactory implements dagger.internal.Factory {
    public final int providerIndex;
    public final Object delegate;

    public AdLoaderFactory(Object delegate, int providerIndex){
        this.providerIndex = providerIndex;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return switch (providerIndex) {
            case 0 -> {
                Context context = (Context) ((javax.inject.Provider) this.delegate).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                yield new AdLoaderImpl(context);
            }
            case 1 -> {
                Context context = (Context) ((javax.inject.Provider) this.delegate).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                FoodEmbeddedDatabase.Companion companion = FoodEmbeddedDatabase.Companion;
                FoodEmbeddedDatabase instance = FoodEmbeddedDatabase.instance;
                // Builds the database on first use and caches it on the class.
                if (instance == null) {
                    synchronized (companion) {
                        Context applicationContext = context.getApplicationContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                        RoomDatabase.Builder builder = androidx.room.Room.databaseBuilder(applicationContext, FoodEmbeddedDatabase.class,
                                "food_embedded.db");
                        builder.createFromAsset("food_embedded.db", new PrepackagedDatabaseCallback());
                        builder.fallbackToDestructiveMigration();
                        RoomDatabase database = builder.build();
                        FoodEmbeddedDatabase.instance = (FoodEmbeddedDatabase) database;
                        instance = (FoodEmbeddedDatabase) database;
                    }
                }
                yield instance;
            }
            case 2 -> {
                Context context = (Context) ((javax.inject.Provider) this.delegate).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                yield new PreferencesDataStore(context);
            }
            case 3 -> {
                StatisticsRepository dateTimeLocalDataSource = (StatisticsRepository) ((javax.inject.Provider) this.delegate).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateTimeLocalDataSource, "dateTimeLocalDataSource");
                yield new SelectedDateRepositoryImpl(dateTimeLocalDataSource);
            }
            case 4 -> {
                ScannedFoodRepository scannedFoodRepository = (ScannedFoodRepository) ((javax.inject.Provider) this.delegate).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scannedFoodRepository, "scannedFoodRepository");
                yield new ScannedFoodCreatorImpl(scannedFoodRepository);
            }
            case 5 -> {
                CustomRecipeRepository customRecipeRepository = (CustomRecipeRepository) ((javax.inject.Provider) this.delegate).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customRecipeRepository, "customRecipeRepository");
                yield new CustomRecipePortionRepository(customRecipeRepository);
            }
            case 6 -> {
                ScannedFoodRepository scannedFoodRepository = (ScannedFoodRepository) ((javax.inject.Provider) this.delegate).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scannedFoodRepository, "scannedFoodRepository");
                yield new ScannedFoodGetter(scannedFoodRepository);
            }
            default -> {
                throw new AssertionError(providerIndex);
            }
        };
    }
}
