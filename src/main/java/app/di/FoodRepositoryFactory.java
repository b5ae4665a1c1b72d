package app.di;

import android.content.Context;

import app.bridge.StatisticProgressGetter;
import app.data.ItemRepository;
import app.data.repository.CartSummaryRepository;
import app.data.repository.WeightRepository;
import com.fenmebex.repository.FoodRepositoryImpl;

public final class FoodRepositoryFactory implements me.b_2 {
    public final int id;
    public final ne.a_2 context;
    public final ne.a_2 dataSource;

    public FoodRepositoryFactory(ne.a_2 provider, ne.a_2 provider2, int i) {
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
                ye.g_2.f(context, "context");
                ye.g_2.f(itemRepository, "foodLocalDataSource");
                return new FoodRepositoryImpl(context, itemRepository);
            default:
                CartSummaryRepository cartSummaryRepository = (CartSummaryRepository) this.context.get();
                WeightRepository weightRepository = (WeightRepository) this.dataSource.get();
                ye.g_2.f(cartSummaryRepository, "cartSummaryRepository");
                ye.g_2.f(weightRepository, "weightRepository");
                return new StatisticProgressGetter(cartSummaryRepository, weightRepository);
        }
    }
}
