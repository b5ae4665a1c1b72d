/*
 * Returns a new CartPortionFragmentSubcomponentFactory on every get(), built from the component's
 * selfProvider field.
 */
package app.di;

public final class CartPortionFragmentBuilderProvider implements provider.InstanceProvider<java.lang.Object>
{
    public final app.di.ApplicationComponent component;

    public CartPortionFragmentBuilderProvider(app.di.ApplicationComponent component)
    {
        this.component = component;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        return new CartPortionFragmentSubcomponentFactory(component.selfProvider);
    }
}
