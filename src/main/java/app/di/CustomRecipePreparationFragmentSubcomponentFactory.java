/*
 * Creates the injector for a CustomRecipePreparationFragment after casting the argument to that
 * type, so a wrong type throws ClassCastException. The fragment is not passed to the injector,
 * which receives only the component and gets the fragment later through inject.
 */
package app.di;

import com.fenmebex.ui.add.recipe.custom.preparation.CustomRecipePreparationFragment;

import dagger.android.AndroidInjector;

public final class CustomRecipePreparationFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public CustomRecipePreparationFragmentSubcomponentFactory(ApplicationComponent component){
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ApplicationComponent component = this.component;
        // Rejects a null fragment before the injector is built.
        ((CustomRecipePreparationFragment) instance).getClass();
        return new CustomRecipePreparationFragmentInjector(component);
    }
}
