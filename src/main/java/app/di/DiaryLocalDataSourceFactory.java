package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryLocalDataSourceFactory implements dagger.internal.Factory
{
    public final int providerId;
    public final java.lang.Object source;

    public DiaryLocalDataSourceFactory(java.lang.Object source, int providerId)
    {
        this.providerId = providerId;
        this.source = source;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        switch (this.providerId)
        {
            case 0:
            {
                app.food.dao.CartPortionDao cartPortionDao = ((javax.inject.Provider<app.food.dao.CartPortionDao>)this.source).get();
                Intrinsics.checkNotNullParameter(cartPortionDao, "cartPortionDao");
                return new app.data.DiaryLocalDataSourceImpl(cartPortionDao);
            }
            case 1:
            {
                android.content.Context context = ((javax.inject.Provider<android.content.Context>)this.source).get();
                Intrinsics.checkNotNullParameter(context, "context");
                return new com.fenmebex.repository.local.preferences.UserPreferencesImpl(context);
            }
            case 2:
            {
                app.data.repository.CustomRecipeRepository customRecipeRepository = ((javax.inject.Provider<app.data.repository.CustomRecipeRepository>)this.source).get();
                Intrinsics.checkNotNullParameter(customRecipeRepository, "customRecipeRepository");
                return new app.bridge.CustomRecipeDeleterImpl(customRecipeRepository);
            }
            case 3:
            {
                app.data.repository.CartPortionRepository cartPortionRepository = ((javax.inject.Provider<app.data.repository.CartPortionRepository>)this.source).get();
                Intrinsics.checkNotNullParameter(cartPortionRepository, "cartPortionRepository");
                return new app.bridge.DailyCartPortionItemsAdapter(cartPortionRepository);
            }
            case 4:
            {
                app.data.repository.WeightRepository weightRepository = ((javax.inject.Provider<app.data.repository.WeightRepository>)this.source).get();
                Intrinsics.checkNotNullParameter(weightRepository, "weightRepository");
                return new app.bridge.WeightEvolutionChartGetter(weightRepository);
            }
            case 5:
            {
                app.data.repository.DateRepository stateRepository = ((javax.inject.Provider<app.data.repository.DateRepository>)this.source).get();
                Intrinsics.checkNotNullParameter(stateRepository, "stateRepository");
                return new app.bridge.TwelveCommandmentsAdapter(stateRepository);
            }
            default:
            {
                throw new AssertionError(providerId);
            }
        }
    }
}
