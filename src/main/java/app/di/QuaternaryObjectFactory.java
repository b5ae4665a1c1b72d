/*
 * Each get() returns a new StatisticsFragmentSubcomponentFactory built over the component's self
 * field; the factory holds no other state.
 */
package app.di;

public final class QuaternaryObjectFactory implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public QuaternaryObjectFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new StatisticsFragmentSubcomponentFactory(this.component.self);
    }
}
