/*
 * Creates a CustomRecipeFragmentInjector from the component alone. The fragment passed in is only
 * cast and null-checked, and is not kept.
 */
package app.di;

import com.fenmebex.ui.add.recipe.custom.CustomRecipeFragment;
import dagger.android.AndroidInjector;

public final class CustomRecipeFragmentInjectorFactory implements
        AndroidInjector.Factory {
    public final ApplicationComponent component;

    public CustomRecipeFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        CustomRecipeFragment customRecipeFragment = (CustomRecipeFragment) instance;
        // getClass() makes a null instance fail with NullPointerException at this point.
        customRecipeFragment.getClass();

        return new CustomRecipeFragmentInjector(this.component);
    }
}
