package app.di;

import android.content.Context;

import app.data.DiaryLocalDataSource;
import app.data.ScheduleRepository;
import app.data.WeightLocalDataSource;
import com.fenmebex.repository.CustomFoodRepositoryImpl;

public final class CustomFoodRepositoryFactory
        implements me.b_2 {
    public final ne.a_2<Context> contextProvider;

    public final ne.a_2<DiaryLocalDataSource> cartPortionLocalDataSourceProvider;

    public final ne.a_2<WeightLocalDataSource> customFoodLocalDataSourceProvider;

    public final ne.a_2<ScheduleRepository> pictureLocalDataSourceProvider;

    public CustomFoodRepositoryFactory(ne.a_2<Context> contextProvider, ne.a_2<DiaryLocalDataSource> cartPortionLocalDataSourceProvider, ne.a_2<WeightLocalDataSource> customFoodLocalDataSourceProvider, ne.a_2<ScheduleRepository> pictureLocalDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.cartPortionLocalDataSourceProvider = cartPortionLocalDataSourceProvider;
        this.customFoodLocalDataSourceProvider = customFoodLocalDataSourceProvider;
        this.pictureLocalDataSourceProvider = pictureLocalDataSourceProvider;
    }

    @Override
    public final Object get() {
        CustomFoodRepositoryImpl instance =
                new CustomFoodRepositoryImpl(
                        contextProvider.get(),
                        cartPortionLocalDataSourceProvider.get(),
                        customFoodLocalDataSourceProvider.get(),
                        pictureLocalDataSourceProvider.get()
                );
        return instance;
    }
}
