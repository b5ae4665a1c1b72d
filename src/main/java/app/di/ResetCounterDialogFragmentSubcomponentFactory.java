/*
 * Produces a ResetCounterDialogFragmentInjector for the component; the fragment given to create()
 * serves only to check its type and that it is not null.
 */
package app.di;

public final class ResetCounterDialogFragmentSubcomponentFactory implements dagger.android.AndroidInjector.Factory
{
    public final app.di.ApplicationComponent component;

    public ResetCounterDialogFragmentSubcomponentFactory(app.di.ApplicationComponent component)
    {
        this.component = component;
    }

    @java.lang.Override
    public final dagger.android.AndroidInjector create(java.lang.Object builder)
    {
        ((com.fenmebex.ui.settings.parameters.ResetCounterDialogFragment)builder).getClass();
        // Any object other than a non-null ResetCounterDialogFragment has already thrown on the
        // cast and getClass() above.
        return new ResetCounterDialogFragmentInjector(component);
    }
}
