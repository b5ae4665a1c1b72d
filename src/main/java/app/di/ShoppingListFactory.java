/*
 * Each get call returns a new InformationFragmentSubcomponentFactory built from the held
 * component's self field, and none is kept.
 */
package app.di;

public final class ShoppingListFactory implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public ShoppingListFactory(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }

    @Override
    public final Object get() {
        return new InformationFragmentSubcomponentFactory(this.component.self);
    }
}
