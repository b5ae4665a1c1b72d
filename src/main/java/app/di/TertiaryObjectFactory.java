/*
 * Each get() returns a new CartFragmentSubcomponentFactory built over the component's self field;
 * the factory holds no other state.
 */
package app.di;

public final class TertiaryObjectFactory implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public TertiaryObjectFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new CartFragmentSubcomponentFactory(this.component.self);
    }
}
