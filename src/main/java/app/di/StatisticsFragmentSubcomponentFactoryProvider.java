/*
 * Returns a new StatisticsFragmentSubcomponentFactory on every get(), built from the component's
 * self field.
 */
package app.di;

public final class StatisticsFragmentSubcomponentFactoryProvider
        implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public StatisticsFragmentSubcomponentFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new StatisticsFragmentSubcomponentFactory(component.self);
    }
}
