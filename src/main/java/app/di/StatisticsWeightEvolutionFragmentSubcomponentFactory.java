/*
 * Creates a StatisticsWeightEvolutionFragmentInjector tied to the component; the fragment argument
 * is used only to check that it is the right type and not null.
 */
package app.di;

public final class StatisticsWeightEvolutionFragmentSubcomponentFactory implements dagger.android.AndroidInjector.Factory
{
    public final app.di.ApplicationComponent component;

    public StatisticsWeightEvolutionFragmentSubcomponentFactory(app.di.ApplicationComponent component)
    {
        this.component = component;
    }

    @java.lang.Override
    public final dagger.android.AndroidInjector create(java.lang.Object builder)
    {
        ((com.fenmebex.ui.statistics.weight.evolution.StatisticsWeightEvolutionFragment)builder).getClass();
        // Reached only for a non-null StatisticsWeightEvolutionFragment, since the cast and
        // getClass() above throw otherwise.
        return new StatisticsWeightEvolutionFragmentInjector(component);
    }
}
