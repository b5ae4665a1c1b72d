package app.di;

import com.fenmebex.ui.cart.CartFragment;
import dagger.android.AndroidInjector;

public final class CartFragmentInjector implements AndroidInjector<Object> {
    public final ApplicationComponent component;

    public CartFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        CartFragment fragment = (CartFragment) instance;
        fragment.androidInjector = component.androidInjector();
        fragment.notifierHandler = component.toastDisplayerProvider.get();
        fragment.trackingManager = component.appEventListenerProvider.get();
        fragment.viewModelFactory = UseCaseBundleFactory.create(component.application,
                component.repositoryDependenciesProvider.get(), component.useCaseDependenciesProvider.get());
    }
}
