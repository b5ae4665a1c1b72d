/*
 * Each get call returns a new ScannedFoodPortionFragmentSubcomponentFactory built over the owner
 * component's self field, so no factory instance is shared between calls.
 */
package app.di;

public final class ScopedValueProvider implements ne.a_2<Object> {
    public final ApplicationComponent owner;

    public ScopedValueProvider(ApplicationComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return (Object) new ScannedFoodPortionFragmentSubcomponentFactory(owner.self);
    }
}
