/*
 * Creates a TheBookFragmentInjector bound to the component; create() only checks the fragment's
 * type and non-nullness and does not keep it.
 */
package app.di;

public final class TheBookFragmentSubcomponentFactory implements dagger.android.AndroidInjector.Factory
{
    public final app.di.ApplicationComponent component;

    public TheBookFragmentSubcomponentFactory(app.di.ApplicationComponent component)
    {
        this.component = component;
    }

    @java.lang.Override
    public final dagger.android.AndroidInjector create(java.lang.Object builder)
    {
        ((com.fenmebex.ui.thebook.TheBookFragment)builder).getClass();
        // The cast and getClass() above reject a wrong type or a null before this line runs.
        return new TheBookFragmentInjector(component);
    }
}
