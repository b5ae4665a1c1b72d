/*
 * Fills a ResetCounterDialogFragment's injector, notifier handler and tracking manager from the
 * component, then builds its view-model factory with DependencyBundleFactory.
 */
package app.di;

public final class ResetCounterDialogFragmentInjector implements dagger.android.AndroidInjector
{
    public final app.di.ApplicationComponent component;

    public ResetCounterDialogFragmentInjector(app.di.ApplicationComponent component)
    {
        this.component = component;
    }

    @java.lang.Override
    public final void inject(java.lang.Object instance)
    {
        com.fenmebex.ui.settings.parameters.ResetCounterDialogFragment fragment = (com.fenmebex.ui.settings.parameters.ResetCounterDialogFragment)instance;
        fragment.androidInjector = component.androidInjector();
        fragment.notifierHandler = component.notifierProvider.get();
        fragment.trackingManager = component.appEventListenerProvider.get();
        // Only the repository and use-case bundles go in, so unlike the other fragment injectors
        // in this package, no application object is read or null-checked here.
        fragment.viewModelFactory = DependencyBundleFactory.create(component.repositoryDependenciesProvider.get(), component.useCaseDependenciesProvider.get());
    }
}
