/*
 * Sets a StatisticsDebtRefundingFragment's Android injector, notifier handler, tracking manager
 * and view-model factory from the shared ApplicationComponent. The factory is built fresh on each
 * inject call from the application, the component's use-case bundle and its date adapter. An
 * instance of any other type throws ClassCastException before any field is touched.
 */
package app.di;

import com.fenmebex.application.FenmeBexApplication;
import com.fenmebex.ui.statistics.debt.refunding.StatisticsDebtRefundingFragment;

import dagger.android.AndroidInjector;

public final class StatisticsDebtRefundingFragmentInjector implements AndroidInjector {
    public StatisticsDebtRefundingFragmentInjector(ApplicationComponent component){
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        StatisticsDebtRefundingFragment statisticsDebtRefundingFragment = (StatisticsDebtRefundingFragment) instance;
        ApplicationComponent component = this.component;
        statisticsDebtRefundingFragment.androidInjector = component.androidInjector();
        statisticsDebtRefundingFragment.notifierHandler = component.notifierHandlerProvider.get();
        statisticsDebtRefundingFragment.trackingManager = component.trackingManagerProvider.get();
        FenmeBexApplication application = component.application;
        // A null application throws here, after the first three fields have been set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        statisticsDebtRefundingFragment.viewModelFactory = UseCaseBundleFactory.create(application, component.useCaseBundleProvider.get(), component.dateAdapterProvider.get());
    }

    public final ApplicationComponent component;
}
