/*
 * Returns a new RecipePreparationFragmentSubcomponentFactory on every get(), wired with the
 * component's selfProvider field.
 */
package app.di;

public final class RecipePreparationFragmentBuilderProvider implements provider.InstanceProvider<java.lang.Object>
{
    public final app.di.ApplicationComponent component;

    public RecipePreparationFragmentBuilderProvider(app.di.ApplicationComponent component)
    {
        this.component = component;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        return new RecipePreparationFragmentSubcomponentFactory(component.selfProvider);
    }
}
