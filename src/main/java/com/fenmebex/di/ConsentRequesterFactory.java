package com.fenmebex.di;

import android.content.Context;
import app.ads.AdLoader;
import app.ads.ConsentManager;
import app.data.repository.AdsRepository;
import app.food.dao.FoodDao;
import com.fenmebex.repository.local.CategoryLocalDataSourceImpl;
import javax.inject.Provider;

/** Switching provider over two providers: id 0 the consent requester (UMP), id 1 the category local data source. */
public final class ConsentRequesterFactory implements dagger.internal.Factory {
    public final Provider<?> provider1;
    public final Provider<?> provider2;
    public final int id;

    public ConsentRequesterFactory(Provider<?> provider1, Provider<?> provider2, int id) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                // Once consent is settled, the ads SDK is initialised and the ad loaders start.
                return new ConsentManager(new AdLoaderModuleProvideUserConsentManagerClosure(
                        (AdLoader) provider1.get(), (AdsRepository) provider2.get()));
            case 1:
                return new CategoryLocalDataSourceImpl((Context) provider1.get(),
                        ((com.fenmebex.repository.local.database.FoodEmbeddedDatabase) provider2.get()).embeddedCategoryDao());
            default:
                throw new AssertionError(id);
        }
    }
}
