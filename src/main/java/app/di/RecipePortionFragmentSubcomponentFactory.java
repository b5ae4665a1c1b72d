/*
 * Produces a RecipePortionFragmentInjector for a fragment, first casting the argument to
 * RecipePortionFragment so that a wrong type fails here. The returned injector receives only the
 * component, not the fragment.
 */
package app.di;

import com.fenmebex.ui.add.recipe.lsdp.portion.RecipePortionFragment;

import dagger.android.AndroidInjector;

public final class RecipePortionFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public RecipePortionFragmentSubcomponentFactory(ApplicationComponent component){
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ApplicationComponent component = this.component;
        // Rejects a null fragment before the injector is built.
        ((RecipePortionFragment) instance).getClass();
        return new RecipePortionFragmentInjector(component);
    }
}
