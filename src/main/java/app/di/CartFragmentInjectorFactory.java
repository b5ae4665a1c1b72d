/*
 * Returns a CartFragmentInjector bound to the component once the argument passes the CartFragment
 * cast; null fails at getClass() and any other type fails at the cast.
 */
package app.di;

import com.fenmebex.ui.cart.CartFragment;
import dagger.android.AndroidInjector;

public final class CartFragmentInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public CartFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((CartFragment) obj).getClass();
        return new CartFragmentInjector(this.component);
    }
}
