/*
 * Builds a CustomRecipeIngredientInjector over the held component; the passed fragment is checked
 * but never kept.
 */
package app.di;

import com.fenmebex.ui.add.recipe.custom.ingredient.CustomRecipeIngredientFragment;
import dagger.android.AndroidInjector;

public final class CustomRecipeIngredientInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public CustomRecipeIngredientInjectorFactory(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((CustomRecipeIngredientFragment) obj).getClass();
        // The cast and getClass call above throw for a wrong type or a null argument before any
        // injector is built.
        return new CustomRecipeIngredientInjector(this.component);
    }
}
