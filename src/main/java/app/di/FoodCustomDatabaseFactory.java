package app.di;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.fenmebex.repository.local.database.FoodCustomDatabase;
import com.fenmebex.repository.local.database.migrations.FoodCustomDatabaseMigration1To2;
import com.fenmebex.repository.local.database.migrations.FoodCustomDatabaseMigration2To3;
import com.fenmebex.repository.local.database.migrations.FoodCustomDatabaseMigration3To4;
import com.fenmebex.repository.local.database.migrations.FoodCustomDatabaseMigration4To5;
import app.migrations.FoodCustomMigration5To6;
import app.data.DailySummaryLocalDataSourceImpl;
import app.food.dao.DiaryEntryDao;
import app.data.repository.CustomRecipeRepository;
import app.data.repository.CustomFoodRepository;
import app.data.repository.ScannedFoodRepository;
import app.data.repository.DateRepository;
import app.bridge.CustomRecipeCreator2;
import app.bridge.CustomFoodGetter;
import app.bridge.DeletableScannedFoodItemsAdapter;
import app.bridge.FirstLaunchGetter;

public final class FoodCustomDatabaseFactory implements dagger.internal.Factory {
    public final int providerIndex;
    public final Object delegate;

    public FoodCustomDatabaseFactory(Object delegate, int providerIndex){
        this.providerIndex = providerIndex;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return switch (providerIndex) {
            case 0 -> {
                Context context = (Context) ((javax.inject.Provider) this.delegate).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                FoodCustomDatabase.Companion companion = FoodCustomDatabase.Companion;
                FoodCustomDatabase instance = FoodCustomDatabase.instance;
                // Builds the database on first use and caches it on the class.
                if (instance == null) {
                    synchronized (companion) {
                        Context applicationContext = context.getApplicationContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                        RoomDatabase.Builder builder = androidx.room.Room.databaseBuilder(applicationContext, FoodCustomDatabase.class,
                                "food_custom.db");
                        builder.addMigrations(new FoodCustomDatabaseMigration1To2(),
                                new FoodCustomDatabaseMigration2To3(),
                                new FoodCustomDatabaseMigration3To4(),
                                new FoodCustomDatabaseMigration4To5(),
                                new FoodCustomMigration5To6(context));
                        RoomDatabase database = builder.build();
                        FoodCustomDatabase.instance = (FoodCustomDatabase) database;
                        instance = (FoodCustomDatabase) database;
                    }
                }
                yield instance;
            }
            case 1 -> {
                DiaryEntryDao weightDao = (DiaryEntryDao) ((javax.inject.Provider) this.delegate).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightDao, "weightDao");
                yield new DailySummaryLocalDataSourceImpl(weightDao);
            }
            case 2 -> {
                CustomRecipeRepository customRecipeRepository = (CustomRecipeRepository) ((javax.inject.Provider) this.delegate).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customRecipeRepository, "customRecipeRepository");
                yield new CustomRecipeCreator2(customRecipeRepository);
            }
            case 3 -> {
                CustomFoodRepository customFoodRepository = (CustomFoodRepository) ((javax.inject.Provider) this.delegate).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customFoodRepository, "customFoodRepository");
                yield new CustomFoodGetter(customFoodRepository);
            }
            case 4 -> {
                ScannedFoodRepository scannedFoodRepository = (ScannedFoodRepository) ((javax.inject.Provider) this.delegate).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scannedFoodRepository, "scannedFoodRepository");
                yield new DeletableScannedFoodItemsAdapter(scannedFoodRepository);
            }
            case 5 -> {
                DateRepository stateRepository = (DateRepository) ((javax.inject.Provider) this.delegate).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateRepository, "stateRepository");
                yield new FirstLaunchGetter(stateRepository);
            }
            default -> {
                throw new AssertionError(providerIndex);
            }
        };
    }
}
