/*
 * Fills a DashboardFragment's injected fields from the shared ApplicationComponent: its
 * AndroidInjector, the notifier handler, the tracking manager, and a view-model factory that
 * UseCaseBundleFactory builds from the application and the two dependency bundles.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardFragmentInjector implements dagger.android.AndroidInjector
{
    public final app.di.ApplicationComponent component;

    public DashboardFragmentInjector(app.di.ApplicationComponent component)
    {
        this.component = component;
    }

    @java.lang.Override
    public final void inject(java.lang.Object instance)
    {
        // The cast throws ClassCastException if the injector is handed anything other than a
        // DashboardFragment.
        com.fenmebex.ui.dashboard.DashboardFragment fragment = (com.fenmebex.ui.dashboard.DashboardFragment)instance;
        fragment.androidInjector = component.androidInjector();
        fragment.notifierHandler = component.notifierProvider.get();
        fragment.trackingManager = component.appEventListenerProvider.get();
        com.fenmebex.application.FenmeBexApplication applicationContext = component.application;
        // Throws NullPointerException naming "application" if the component has no application; by
        // then the first three fields are already set, and the view-model factory is not.
        Intrinsics.checkNotNullParameter(applicationContext, "application");
        fragment.viewModelFactory = app.di.UseCaseBundleFactory.create(applicationContext, component.repositoryDependenciesProvider.get(), component.useCaseDependenciesProvider.get());
    }
}
