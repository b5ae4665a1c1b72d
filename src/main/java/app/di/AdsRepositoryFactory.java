package app.di;

import app.ads.AdFetcher;
import app.ads.AdListProvider;
import app.ads.AdsRepositoryImpl;
import app.data.repository.CustomFoodRepository;
import app.data.repository.CustomRecipeRepository;
import app.data.repository.FoodRepository;
import app.data.repository.RecipeRepository;
import app.data.repository.ScannedFoodRepository;
import com.fenmebex.ui.main.MainInterstitialAdLoader;
import com.fenmebex.usecase.GetAllFavoriteFoodItemsUseCaseImpl;
import javax.inject.Provider;

/** Switching provider over five providers: id 0 the ads repository, id 1 the favourite food items use case. */
public final class AdsRepositoryFactory implements dagger.internal.Factory {
    public final Provider<?> provider1;
    public final Provider<?> provider2;
    public final Provider<?> provider3;
    public final Provider<?> provider4;
    public final Provider<?> provider5;
    public final int id;

    public AdsRepositoryFactory(Provider<?> provider1, Provider<?> provider2, Provider<?> provider3,
            Provider<?> provider4, Provider<?> provider5, int id) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new AdsRepositoryImpl((AdFetcher) provider1.get(), (MainInterstitialAdLoader) provider2.get(),
                        (AdFetcher) provider3.get(), (AdListProvider) provider4.get(), (AdFetcher) provider5.get());
            case 1:
                return new GetAllFavoriteFoodItemsUseCaseImpl((CustomFoodRepository) provider1.get(),
                        (CustomRecipeRepository) provider2.get(), (FoodRepository) provider3.get(),
                        (RecipeRepository) provider4.get(), (ScannedFoodRepository) provider5.get());
            default:
                throw new AssertionError(id);
        }
    }
}
