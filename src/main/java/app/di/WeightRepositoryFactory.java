package app.di;

import checks.NullChecks;

public final class WeightRepositoryFactory implements factory.InstanceFactory
{
    public final provider.InstanceProvider<android.content.Context> contextProvider;
    public final provider.InstanceProvider<app.data.StatisticsRepository> dateTimeLocalDataSourceProvider;
    public final provider.InstanceProvider<app.data.DailySummaryLocalDataSource> weightLocalDataSourceProvider;

    public WeightRepositoryFactory(ContextFactory contextProvider, provider.InstanceProvider dateTimeLocalDataSourceProvider, provider.InstanceProvider weightLocalDataSourceProvider)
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
        NullChecks.checkNotNullParameter((java.lang.Object)context, "context");
        NullChecks.checkNotNullParameter((java.lang.Object)dateTimeLocalDataSource, "dateTimeLocalDataSource");
        NullChecks.checkNotNullParameter((java.lang.Object)weightLocalDataSource, "weightLocalDataSource");
        return new com.fenmebex.repository.WeightRepositoryImpl(context, dateTimeLocalDataSource, weightLocalDataSource);
    }
}
