package app.di;

public final class SearchCategoryFragmentBuilderProvider implements provider.InstanceProvider<java.lang.Object>
{
    public final app.di.ApplicationComponent component;

    public SearchCategoryFragmentBuilderProvider(app.di.ApplicationComponent component)
    {
        this.component = component;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        // Each call creates a new factory from the component's selfProvider, and none is cached.
        return new SearchCategoryFragmentInjectorFactory(component.selfProvider);
    }
}
