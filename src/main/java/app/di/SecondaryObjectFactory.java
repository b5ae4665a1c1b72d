/*
 * Each get() returns a new SearchFoodFragmentSubcomponentFactory built over the component's self
 * field; the factory holds no other state.
 */
package app.di;

public final class SecondaryObjectFactory implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public SecondaryObjectFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SearchFoodFragmentSubcomponentFactory(this.component.self);
    }
}
