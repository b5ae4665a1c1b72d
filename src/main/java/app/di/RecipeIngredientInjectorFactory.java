/*
 * Makes a new RecipeIngredientInjector over the held component for each fragment passed in; the
 * fragment is not stored.
 */
package app.di;

import com.fenmebex.ui.add.recipe.lsdp.ingredient.RecipeIngredientFragment;
import dagger.android.AndroidInjector;

public final class RecipeIngredientInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public RecipeIngredientInjectorFactory(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((RecipeIngredientFragment) obj).getClass();
        // A wrong type or a null argument has already thrown above.
        return new RecipeIngredientInjector(this.component);
    }
}
