/*
 * Makes a fresh TwelveCommandmentsDialogFragmentSubcomponentFactory from the component's self
 * field whenever get() is called. The component is fixed when this provider is constructed.
 */
package app.di;

public final class TwelveCommandmentsDialogFragmentSubcomponentFactoryProvider implements ne.a_2<Object> {

    @Override
    public final Object get() {
        ApplicationComponent component = this.component;
        return new TwelveCommandmentsDialogFragmentSubcomponentFactory(component.self);
    }

    public final ApplicationComponent component;

    public TwelveCommandmentsDialogFragmentSubcomponentFactoryProvider(ApplicationComponent component){
        this.component = component;
    }
}
