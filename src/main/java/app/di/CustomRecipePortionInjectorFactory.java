/*
 * Returns a new CustomRecipePortionInjector bound to the held component for each fragment handed
 * in.
 */
package app.di;

import com.fenmebex.ui.add.recipe.custom.portion.CustomRecipePortionFragment;
import dagger.android.AndroidInjector;

public final class CustomRecipePortionInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public CustomRecipePortionInjectorFactory(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((CustomRecipePortionFragment) obj).getClass();
        // The cast and getClass above throw on a wrong type or null before this injector is made.
        return new CustomRecipePortionInjector(this.component);
    }
}
