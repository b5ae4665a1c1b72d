/*
 * Returns a new DashboardFragmentSubcomponentFactory on every get(), built from the component's
 * self field.
 */
package app.di;

public final class DashboardFragmentSubcomponentFactoryProvider
        implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public DashboardFragmentSubcomponentFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new DashboardFragmentSubcomponentFactory(component.self);
    }
}
