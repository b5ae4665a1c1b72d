package app.di;

import javax.inject.Provider;

public final class StatisticsCalorieConsumptionFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public StatisticsCalorieConsumptionFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new StatisticsCalorieConsumptionInjectorFactory(component.self);
    }
}
