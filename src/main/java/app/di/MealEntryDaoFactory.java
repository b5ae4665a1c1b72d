package app.di;

import android.app.AlarmManager;
import android.content.Context;
import app.bridge.CustomRecipeFavoriteSetterAdapter;
import app.bridge.ParentCategoryItemsGetter;
import app.data.NotificationRepositoryImpl;
import app.data.UserLocalDataSourceHolder;
import app.data.repository.ApplicationRepositoryImpl;
import app.data.repository.CategoryRepository;
import app.data.repository.CustomRecipeRepository;
import app.preferences.NotificationPreferences;
import com.fenmebex.repository.local.database.FoodCustomDatabase;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/** Switching provider: the id chosen at construction selects which binding is created. */
public final class MealEntryDaoFactory implements dagger.internal.Factory {
    public final Object source;
    public final int id;

    public MealEntryDaoFactory(Object source, int id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public Object get() {
        Object dependency = ((Provider<?>) source).get();
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(dependency, "foodCustomDatabase");
                return dagger.internal.Preconditions.checkNotNullFromProvides(((FoodCustomDatabase) dependency).unitDao());
            case 1:
                Intrinsics.checkNotNullParameter(dependency, "notificationPreferences");
                return new NotificationRepositoryImpl((NotificationPreferences) dependency);
            case 2:
                Intrinsics.checkNotNullParameter(dependency, "appLocalDataSource");
                return new ApplicationRepositoryImpl((UserLocalDataSourceHolder) dependency);
            case 3:
                Intrinsics.checkNotNullParameter(dependency, "context");
                return dagger.internal.Preconditions.checkNotNullFromProvides(
                        (AlarmManager) ((Context) dependency).getSystemService(Context.ALARM_SERVICE));
            case 4:
                Intrinsics.checkNotNullParameter(dependency, "categoryRepository");
                return new ParentCategoryItemsGetter((CategoryRepository) dependency);
            case 5:
                Intrinsics.checkNotNullParameter(dependency, "customRecipeRepository");
                return new CustomRecipeFavoriteSetterAdapter((CustomRecipeRepository) dependency);
            default:
                throw new AssertionError(id);
        }
    }
}
