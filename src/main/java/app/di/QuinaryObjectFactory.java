/*
 * Each get() returns a new ProfileFragmentSubcomponentFactory built over the component's self
 * field; the factory holds no other state.
 */
package app.di;

public final class QuinaryObjectFactory implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public QuinaryObjectFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ProfileFragmentSubcomponentFactory(this.component.self);
    }
}
