/*
 * Returns a new ScanFoodFragmentInjectorFactory on every get(), handing it the component's
 * selfProvider field.
 */
package app.di;

public final class ScanFoodFragmentBuilderProvider implements provider.InstanceProvider<java.lang.Object>
{
    public final app.di.ApplicationComponent component;

    public ScanFoodFragmentBuilderProvider(app.di.ApplicationComponent component)
    {
        this.component = component;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        return new ScanFoodFragmentInjectorFactory(component.selfProvider);
    }
}
