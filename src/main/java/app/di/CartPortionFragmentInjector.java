package app.di;

import com.fenmebex.ui.cart.portion.CartPortionFragment;
import dagger.android.AndroidInjector;

public final class CartPortionFragmentInjector implements AndroidInjector<Object> {
    public final ApplicationComponent component;

    public CartPortionFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        CartPortionFragment fragment = (CartPortionFragment) instance;
        fragment.androidInjector = component.androidInjector();
        fragment.notifierHandler = component.toastDisplayerProvider.get();
        fragment.trackingManager = component.appEventListenerProvider.get();
        fragment.viewModelFactory = UseCaseBundleFactory.create(component.application,
                component.repositoryDependenciesProvider.get(), component.useCaseDependenciesProvider.get());
    }
}
