package app.di;

import com.fenmebex.ui.settings.information.InformationFragment;
import dagger.android.AndroidInjector;

public final class InformationFragmentInjector implements AndroidInjector<Object> {
    public final ApplicationComponent component;

    public InformationFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        InformationFragment fragment = (InformationFragment) instance;
        fragment.androidInjector = component.androidInjector();
        fragment.notifierHandler = component.toastDisplayerProvider.get();
        fragment.trackingManager = component.appEventListenerProvider.get();
        fragment.viewModelFactory = UseCaseBundleFactory.create(component.application,
                component.repositoryDependenciesProvider.get(), component.useCaseDependenciesProvider.get());
    }
}
