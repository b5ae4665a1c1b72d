package app.di;

import javax.inject.Provider;

public final class StatisticsWeightEvolutionFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public StatisticsWeightEvolutionFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new StatisticsWeightEvolutionFragmentSubcomponentFactory(component.self);
    }
}
