/*
 * Returns a new WeightRepositoryImpl on each get(), built from a context, a StatisticsRepository
 * and a DailySummaryLocalDataSource. The field names do not match the types they hold: the
 * StatisticsRepository goes in as dateTimeLocalDataSource, and the DailySummaryLocalDataSource as
 * weightLocalDataSource. All three values are fetched, then checked with
 * Intrinsics.checkNotNullParameter, then passed in that order.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class WeightRepositoryFactory implements dagger.internal.Factory
{
    public final javax.inject.Provider<android.content.Context> contextProvider;
    public final javax.inject.Provider<app.data.StatisticsRepository> dateTimeLocalDataSourceProvider;
    public final javax.inject.Provider<app.data.DailySummaryLocalDataSource> weightLocalDataSourceProvider;

    /**
     * The context provider must be an ApplicationContextFactory, while the other two are raw
     * Provider types assigned unchecked to typed fields.
     */
    public WeightRepositoryFactory(ApplicationContextFactory contextProvider, javax.inject.Provider dateTimeLocalDataSourceProvider, javax.inject.Provider weightLocalDataSourceProvider)
    {
        this.contextProvider = contextProvider;
        this.dateTimeLocalDataSourceProvider = dateTimeLocalDataSourceProvider;
        this.weightLocalDataSourceProvider = weightLocalDataSourceProvider;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        android.content.Context context = this.contextProvider.get();
        app.data.StatisticsRepository dateTimeLocalDataSource = this.dateTimeLocalDataSourceProvider.get();
        app.data.DailySummaryLocalDataSource weightLocalDataSource = this.weightLocalDataSourceProvider.get();
        // All three providers have already run; a null throws NullPointerException naming the
        // first null argument in context, dateTime, weight order.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dateTimeLocalDataSource, "dateTimeLocalDataSource");
        Intrinsics.checkNotNullParameter(weightLocalDataSource, "weightLocalDataSource");
        return new com.fenmebex.repository.WeightRepositoryImpl(context, dateTimeLocalDataSource, weightLocalDataSource);
    }
}
