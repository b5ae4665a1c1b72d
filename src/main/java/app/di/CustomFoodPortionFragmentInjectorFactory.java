/*
 * Creates the CustomFoodPortionFragmentInjector for a fragment. The fragment is only checked here,
 * because the injector is built from the component alone.
 */
package app.di;

import com.fenmebex.ui.add.food.custom.CustomFoodPortionFragment;
import dagger.android.AndroidInjector;

public final class CustomFoodPortionFragmentInjectorFactory implements
        AndroidInjector.Factory {
    public final ApplicationComponent component;

    public CustomFoodPortionFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        CustomFoodPortionFragment customFoodPortionFragment = (CustomFoodPortionFragment) instance;
        // On a null instance getClass() throws NullPointerException, so a null fragment fails here
        // rather than later in inject.
        customFoodPortionFragment.getClass();

        return new CustomFoodPortionFragmentInjector(this.component);
    }
}
