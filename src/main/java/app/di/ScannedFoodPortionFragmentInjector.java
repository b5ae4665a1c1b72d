package app.di;

import com.fenmebex.ui.add.food.scanned.ScannedFoodPortionFragment;
import dagger.android.AndroidInjector;

public final class ScannedFoodPortionFragmentInjector implements AndroidInjector<Object> {
    public final ApplicationComponent component;

    public ScannedFoodPortionFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        ScannedFoodPortionFragment fragment = (ScannedFoodPortionFragment) instance;
        fragment.androidInjector = component.androidInjector();
        fragment.notifierHandler = component.toastDisplayerProvider.get();
        fragment.trackingManager = component.appEventListenerProvider.get();
        fragment.viewModelFactory = UseCaseBundleFactory.create(component.application,
                component.repositoryDependenciesProvider.get(), component.useCaseDependenciesProvider.get());
    }
}
