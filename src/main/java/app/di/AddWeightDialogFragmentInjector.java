package app.di;

import com.fenmebex.ui.statistics.weight.add.AddWeightDialogFragment;
import dagger.android.AndroidInjector;

public final class AddWeightDialogFragmentInjector implements AndroidInjector<Object> {
    public final ApplicationComponent component;

    public AddWeightDialogFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        AddWeightDialogFragment fragment = (AddWeightDialogFragment) instance;
        fragment.androidInjector = component.androidInjector();
        fragment.notifierHandler = component.toastDisplayerProvider.get();
        fragment.trackingManager = component.appEventListenerProvider.get();
        fragment.viewModelFactory = DependencyBundleFactory.create(component.repositoryDependenciesProvider.get(),
                component.useCaseDependenciesProvider.get());
    }
}
