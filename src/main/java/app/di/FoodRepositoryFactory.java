/*
 * Builds one of two objects from a pair of providers, picked by the integer given at construction.
 * Id 0 gives a FoodRepositoryImpl from a Context and an ItemRepository. Any other id gives a
 * StatisticProgressGetter from a CartSummaryRepository and a WeightRepository. Both values are
 * read, then checked with Kotlin's checkNotNullParameter, then passed to the constructor.
 */
package app.di;

import android.content.Context;

import app.bridge.StatisticProgressGetter;
import app.data.ItemRepository;
import app.data.repository.CartSummaryRepository;
import app.data.repository.WeightRepository;
import com.fenmebex.repository.FoodRepositoryImpl;

public final class FoodRepositoryFactory implements dagger.internal.Factory {
    public final int id;
    /**
     * For ids other than 0, this provider must yield a CartSummaryRepository rather than a
     * Context.
     */
    public final javax.inject.Provider context;
    public final javax.inject.Provider dataSource;

    public FoodRepositoryFactory(javax.inject.Provider provider, javax.inject.Provider provider2, int i) {
        this.id = i;
        this.context = provider;
        this.dataSource = provider2;
    }

    @Override
    public final Object get() {
        // The id selects which binding this factory provides
        switch (this.id) {
            case 0:
                Context context = (Context) this.context.get();
                ItemRepository itemRepository = (ItemRepository) this.dataSource.get();
                // Both providers were already read, so a null context throws only after the
                // data-source get has run.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemRepository, "foodLocalDataSource");
                return new FoodRepositoryImpl(context, itemRepository);
            default:
                CartSummaryRepository cartSummaryRepository = (CartSummaryRepository) this.context.get();
                WeightRepository weightRepository = (WeightRepository) this.dataSource.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartSummaryRepository, "cartSummaryRepository");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightRepository, "weightRepository");
                return new StatisticProgressGetter(cartSummaryRepository, weightRepository);
        }
    }
}
