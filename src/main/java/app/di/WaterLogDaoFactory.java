package app.di;

import android.content.Context;

import app.bridge.EditScannedFoodAdapter;
import app.bridge.PlaceholderImpl;
import app.bridge.TodayWeightSaverAdapter;
import app.data.ReminderRepositoryImpl;
import app.data.StatisticDataSource;
import app.data.repository.FoodRepository;
import app.data.repository.ScannedFoodRepository;
import app.data.repository.StatisticRepositoryImpl;
import app.data.repository.WeightRepository;
import app.food.dao.CustomRecipeDao;
import app.food.dao.WaterLogDao;
import com.fenmebex.repository.local.database.FoodCustomDatabase;
import java.io.File;
import okhttp3.Cache;

public final class WaterLogDaoFactory
        implements dagger.internal.Factory {
    public final javax.inject.Provider provider;
    public final int switchId;

    public WaterLogDaoFactory(javax.inject.Provider provider, int switchId) {
        this.switchId = switchId;
        this.provider = provider;
    }

    // switchId selects which dependency is built from the single upstream provider
    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                {
                    WaterLogDao dao = ((FoodCustomDatabase) provider.get()).nutrientDao();
                    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
                    return dao;
                }

            case 1:
                return new ReminderRepositoryImpl(
                        (CustomRecipeDao) provider.get()
                );

            case 2:
                {
                    Context context = (Context) provider.get();
                    // 20 MiB HTTP cache in the app cache directory
                    return new Cache(new File(context.getCacheDir(), "api-cache"), 20971520L);
                }

            case 3:
                return new StatisticRepositoryImpl(
                        (StatisticDataSource) provider.get()
                );

            case 4:
                return new EditScannedFoodAdapter(
                        (ScannedFoodRepository) provider.get()
                );

            case 5:
                return new PlaceholderImpl(
                        (FoodRepository) provider.get()
                );

            default:
                return new TodayWeightSaverAdapter(
                        (WeightRepository) provider.get()
                );
        }
    }
}
