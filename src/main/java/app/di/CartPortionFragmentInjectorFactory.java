package app.di;

import com.fenmebex.ui.cart.portion.CartPortionFragment;
import dagger.android.AndroidInjector;

public final class CartPortionFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final ApplicationComponent component;

    public CartPortionFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // Rejects an instance of another class before the injector is built.
        ((CartPortionFragment) instance).getClass();
        return new CartPortionFragmentInjector(component);
    }
}
