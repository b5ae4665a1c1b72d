/*
 * Returns a new SaveCustomFoodFragmentSubcomponentFactory on every get(), built from the
 * component's selfProvider field.
 */
package app.di;

public final class SaveCustomFoodFragmentBuilderProvider implements provider.InstanceProvider<java.lang.Object>
{
    public final app.di.ApplicationComponent component;

    public SaveCustomFoodFragmentBuilderProvider(app.di.ApplicationComponent component)
    {
        this.component = component;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        return new SaveCustomFoodFragmentSubcomponentFactory(component.selfProvider);
    }
}
