/*
 * Creates a new ResetCounterDialogFragmentSubcomponentFactory from the held component's self field
 * on every get(). The component is assigned once, in the constructor.
 */
package app.di;

public final class ResetCounterDialogFragmentSubcomponentFactoryProvider implements ne.a_2<Object> {

    @Override
    public final Object get() {
        ApplicationComponent component = this.component;
        return new ResetCounterDialogFragmentSubcomponentFactory(component.self);
    }

    public final ApplicationComponent component;

    public ResetCounterDialogFragmentSubcomponentFactoryProvider(ApplicationComponent component){
        this.component = component;
    }
}
