package app.di;

import javax.inject.Provider;

public final class StatisticsDebtEvolutionFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public StatisticsDebtEvolutionFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new StatisticsDebtEvolutionInjectorFactory(component.self);
    }
}
