package app.di;

import app.data.DiaryLocalDataSource;
import app.data.StatisticsRepository;
import com.fenmebex.repository.CartRepositoryImpl;

public final class CartRepositoryFactory
        implements me.b_2 {
    public final ne.a_2<DiaryLocalDataSource> cartPortionLocalDataSourceProvider;

    public final ne.a_2<StatisticsRepository> dateTimeLocalDataSourceProvider;

    public CartRepositoryFactory(ne.a_2<DiaryLocalDataSource> cartPortionLocalDataSourceProvider, ne.a_2<StatisticsRepository> dateTimeLocalDataSourceProvider) {
        this.cartPortionLocalDataSourceProvider = cartPortionLocalDataSourceProvider;
        this.dateTimeLocalDataSourceProvider = dateTimeLocalDataSourceProvider;
    }

    @Override
    public final Object get() {
        CartRepositoryImpl instance =
                new CartRepositoryImpl(
                        cartPortionLocalDataSourceProvider.get(),
                        dateTimeLocalDataSourceProvider.get()
                );
        return instance;
    }
}
