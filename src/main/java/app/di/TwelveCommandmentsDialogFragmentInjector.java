package app.di;

import com.fenmebex.ui.main.commandments.TwelveCommandmentsDialogFragment;
import dagger.android.AndroidInjector;

public final class TwelveCommandmentsDialogFragmentInjector implements AndroidInjector<Object> {
    public final ApplicationComponent component;

    public TwelveCommandmentsDialogFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        TwelveCommandmentsDialogFragment fragment = (TwelveCommandmentsDialogFragment) instance;
        fragment.androidInjector = component.androidInjector();
        fragment.notifierHandler = component.toastDisplayerProvider.get();
        fragment.trackingManager = component.appEventListenerProvider.get();
        fragment.viewModelFactory = DependencyBundleFactory.create(component.repositoryDependenciesProvider.get(),
                component.useCaseDependenciesProvider.get());
    }
}
