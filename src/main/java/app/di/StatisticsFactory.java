/*
 * Each get call returns a new StatisticsInjectorFactory built from the held component's self
 * field, and none is cached.
 */
package app.di;

public final class StatisticsFactory implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public StatisticsFactory(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }

    @Override
    public final Object get() {
        return new StatisticsInjectorFactory(this.component.self);
    }
}
