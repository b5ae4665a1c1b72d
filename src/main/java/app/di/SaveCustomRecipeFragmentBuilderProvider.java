/*
 * Returns a new SaveCustomRecipeFragmentInjectorFactory on every get(), built from the component's
 * selfProvider field.
 */
package app.di;

public final class SaveCustomRecipeFragmentBuilderProvider implements provider.InstanceProvider<java.lang.Object>
{
    public final app.di.ApplicationComponent component;

    public SaveCustomRecipeFragmentBuilderProvider(app.di.ApplicationComponent component)
    {
        this.component = component;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        return new SaveCustomRecipeFragmentInjectorFactory(component.selfProvider);
    }
}
