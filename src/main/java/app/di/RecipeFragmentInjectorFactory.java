/*
 * Hands back a new RecipeFragmentInjector over the held component for each RecipeFragment given.
 */
package app.di;

import com.fenmebex.ui.add.recipe.lsdp.RecipeFragment;
import dagger.android.AndroidInjector;

public final class RecipeFragmentInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public RecipeFragmentInjectorFactory(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((RecipeFragment) obj).getClass();
        // The cast and getClass above reject a wrong type or null before construction.
        return new RecipeFragmentInjector(this.component);
    }
}
