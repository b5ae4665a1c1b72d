/*
 * Returns a SaveCustomRecipeFragmentMembersInjector for the component. getClass() rejects null and
 * the cast rejects other types before the injector is made, and the injector keeps only the
 * component.
 */
package app.di;

import com.fenmebex.ui.save.recipe.SaveCustomRecipeFragment;
import dagger.android.AndroidInjector;

public final class SaveCustomRecipeFragmentInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public SaveCustomRecipeFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((SaveCustomRecipeFragment) obj).getClass();
        return new SaveCustomRecipeFragmentMembersInjector(this.component);
    }
}
