/*
 * Returns a new CartFragmentInjectorFactory on every get(), passing it the component's
 * selfProvider field.
 */
package app.di;

public final class CartFragmentBuilderProvider implements provider.InstanceProvider<java.lang.Object>
{
    public final app.di.ApplicationComponent component;

    public CartFragmentBuilderProvider(app.di.ApplicationComponent component)
    {
        this.component = component;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        return new CartFragmentInjectorFactory(component.selfProvider);
    }
}
