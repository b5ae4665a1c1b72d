package app.di;

import android.content.Context;
import app.data.UserLocalDataSource;
import com.fenmebex.repository.UserRepositoryImpl;
import javax.inject.Provider;

/** The user repository (daily calorie budget, gender, unit system, starting debt). */
public final class CalorieBudgetRepositoryFactory implements dagger.internal.Factory {
    public final Provider<Context> contextProvider;
    public final Provider<?> userLocalDataSourceProvider;

    public CalorieBudgetRepositoryFactory(Provider<Context> contextProvider, Provider<?> userLocalDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    }

    @Override
    public Object get() {
        return new UserRepositoryImpl(contextProvider.get(), (UserLocalDataSource) userLocalDataSourceProvider.get());
    }
}
