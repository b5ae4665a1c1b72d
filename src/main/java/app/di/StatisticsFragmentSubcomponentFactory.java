/*
 * Creates a StatisticsFragmentInjector for the shared component after casting the argument to
 * StatisticsFragment, which throws ClassCastException for any other type. The fragment is not
 * handed to the injector.
 */
package app.di;

import com.fenmebex.ui.statistics.StatisticsFragment;

import dagger.android.AndroidInjector;

public final class StatisticsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public StatisticsFragmentSubcomponentFactory(ApplicationComponent component){
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ApplicationComponent component = this.component;
        // Rejects a null fragment before the injector is built.
        ((StatisticsFragment) instance).getClass();
        return new StatisticsFragmentInjector(component);
    }
}
