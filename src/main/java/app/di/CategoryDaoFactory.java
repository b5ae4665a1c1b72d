package app.di;

import app.bridge.AddPortionDateIntervalAdapter;
import app.bridge.FoodGetter;
import app.bridge.ScheduleNotificationsAdapter;
import app.data.repository.CartSummaryRepository;
import app.data.repository.FoodRepository;
import app.data.repository.SettingsRepository;
import app.food.dao.CategoryDao;
import com.fenmebex.repository.local.database.FoodCustomDatabase;

public final class CategoryDaoFactory
        implements dagger.internal.Factory {
    public final javax.inject.Provider provider;
    public final int switchId;

    public CategoryDaoFactory(javax.inject.Provider provider, int switchId) {
        this.switchId = switchId;
        this.provider = provider;
    }

    // switchId selects which dependency is built from the single upstream provider
    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                {
                    app.food.dao.CustomIngredientDao dao = ((FoodCustomDatabase) provider.get()).categoryDao();
                    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
                    return dao;
                }

            case 1:
                return new AddPortionDateIntervalAdapter(
                        (CartSummaryRepository) provider.get()
                );

            case 2:
                return new FoodGetter(
                        (FoodRepository) provider.get()
                );

            default:
                return new ScheduleNotificationsAdapter(
                        (SettingsRepository) provider.get()
                );
        }
    }
}
