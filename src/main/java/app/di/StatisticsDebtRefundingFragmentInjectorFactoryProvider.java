package app.di;

import javax.inject.Provider;

public final class StatisticsDebtRefundingFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public StatisticsDebtRefundingFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new StatisticsDebtRefundingFragmentSubcomponentFactory(component.self);
    }
}
