/*
 * Returns a RecipePreparationFragmentInjector for the shared component once the argument has been
 * cast to RecipePreparationFragment. A mismatched type throws ClassCastException, and the fragment
 * is not passed to the injector.
 */
package app.di;

import com.fenmebex.ui.add.recipe.lsdp.preparation.RecipePreparationFragment;

import dagger.android.AndroidInjector;

public final class RecipePreparationFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public RecipePreparationFragmentSubcomponentFactory(ApplicationComponent component){
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ApplicationComponent component = this.component;
        // Rejects a null fragment before the injector is built.
        ((RecipePreparationFragment) instance).getClass();
        return new RecipePreparationFragmentInjector(component);
    }
}
