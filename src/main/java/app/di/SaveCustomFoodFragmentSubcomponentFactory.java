/*
 * Creates a SaveCustomFoodFragmentInjector tied to the component; the fragment passed to create()
 * is type- and null-checked but not stored.
 */
package app.di;

public final class SaveCustomFoodFragmentSubcomponentFactory implements dagger.android.AndroidInjector.Factory
{
    public final app.di.ApplicationComponent component;

    public SaveCustomFoodFragmentSubcomponentFactory(app.di.ApplicationComponent component)
    {
        this.component = component;
    }

    @java.lang.Override
    public final dagger.android.AndroidInjector create(java.lang.Object builder)
    {
        ((com.fenmebex.ui.save.food.SaveCustomFoodFragment)builder).getClass();
        // Reached only for a non-null SaveCustomFoodFragment; anything else fails on the cast or
        // getClass() above.
        return new SaveCustomFoodFragmentInjector(component);
    }
}
