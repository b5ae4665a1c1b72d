package app.di;

import app.bridge.CustomFoodEditorImpl;
import app.bridge.DebtEvolutionItemsAdapter;
import app.bridge.FoodFavoriteRepository;
import app.data.repository.CartSummaryRepository;
import app.data.repository.CustomFoodRepository;
import app.data.repository.FoodRepository;
import app.remote.ApiDataSource;
import com.fenmebex.repository.local.database.FoodCustomDatabase;
import com.fenmebex.repository.remote.api.ApiService;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/** Switching provider: the id chosen at construction selects which binding is created. */
public final class CartPortionDaoFactory implements dagger.internal.Factory {
    public final Object source;
    public final int id;

    public CartPortionDaoFactory(Object source, int id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public Object get() {
        Object dependency = ((Provider<?>) source).get();
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(dependency, "foodCustomDatabase");
                return dagger.internal.Preconditions.checkNotNullFromProvides(((FoodCustomDatabase) dependency).ingredientDao());
            case 1:
                Intrinsics.checkNotNullParameter(dependency, "apiService");
                return new ApiDataSource((ApiService) dependency);
            case 2:
                Intrinsics.checkNotNullParameter(dependency, "customFoodRepository");
                return new CustomFoodEditorImpl((CustomFoodRepository) dependency);
            case 3:
                Intrinsics.checkNotNullParameter(dependency, "cartSummaryRepository");
                return new DebtEvolutionItemsAdapter((CartSummaryRepository) dependency);
            case 4:
                Intrinsics.checkNotNullParameter(dependency, "foodRepository");
                return new FoodFavoriteRepository((FoodRepository) dependency);
            default:
                throw new AssertionError(id);
        }
    }
}
