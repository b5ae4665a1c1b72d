package app.di;

import com.fenmebex.repository.local.DateTimeLocalDataSourceImpl;

/** The date-time local data source (app.data.StatisticsRepository). */
public final class StatisticsRepositoryFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final StatisticsRepositoryFactory INSTANCE = new StatisticsRepositoryFactory();
    }

    @Override
    public Object get() {
        return new DateTimeLocalDataSourceImpl();
    }
}
