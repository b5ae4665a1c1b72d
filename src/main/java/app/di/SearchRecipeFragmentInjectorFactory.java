/*
 * Creates a SearchRecipeFragmentInjector from the component alone. The fragment passed in is only
 * cast and null-checked, and is not kept.
 */
package app.di;

import com.fenmebex.ui.search.recipe.SearchRecipeFragment;
import dagger.android.AndroidInjector;

public final class SearchRecipeFragmentInjectorFactory implements
        AndroidInjector.Factory {
    public final ApplicationComponent component;

    public SearchRecipeFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        SearchRecipeFragment searchRecipeFragment = (SearchRecipeFragment) instance;
        // getClass() makes a null instance fail with NullPointerException before the injector is
        // built.
        searchRecipeFragment.getClass();

        return new SearchRecipeFragmentInjector(this.component);
    }
}
