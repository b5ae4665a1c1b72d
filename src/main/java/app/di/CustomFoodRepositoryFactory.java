/*
 * Builds a new CustomFoodRepositoryImpl on every get() from four providers. Each provider is
 * called once, in constructor order: Context, DiaryLocalDataSource, WeightLocalDataSource,
 * ScheduleRepository. Nothing is kept between calls.
 */
package app.di;

import android.content.Context;

import app.data.DiaryLocalDataSource;
import app.data.ScheduleRepository;
import app.data.WeightLocalDataSource;
import com.fenmebex.repository.CustomFoodRepositoryImpl;

public final class CustomFoodRepositoryFactory
        implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    /**
     * Supplies the DiaryLocalDataSource that becomes the second constructor argument.
     */
    public final javax.inject.Provider<DiaryLocalDataSource> cartPortionLocalDataSourceProvider;

    /**
     * Typed as a WeightLocalDataSource provider; its value fills the third constructor argument.
     */
    public final javax.inject.Provider<WeightLocalDataSource> customFoodLocalDataSourceProvider;

    /**
     * Supplies a ScheduleRepository as the fourth constructor argument.
     */
    public final javax.inject.Provider<ScheduleRepository> pictureLocalDataSourceProvider;

    public CustomFoodRepositoryFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DiaryLocalDataSource> cartPortionLocalDataSourceProvider, javax.inject.Provider<WeightLocalDataSource> customFoodLocalDataSourceProvider, javax.inject.Provider<ScheduleRepository> pictureLocalDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.cartPortionLocalDataSourceProvider = cartPortionLocalDataSourceProvider;
        this.customFoodLocalDataSourceProvider = customFoodLocalDataSourceProvider;
        this.pictureLocalDataSourceProvider = pictureLocalDataSourceProvider;
    }

    @Override
    public final Object get() {
        // The providers are read in argument order, so if an earlier one throws, the later ones
        // are never called and no repository is built.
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
