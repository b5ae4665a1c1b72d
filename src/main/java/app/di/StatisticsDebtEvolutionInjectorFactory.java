/*
 * Returns a new StatisticsDebtEvolutionInjector over the held component for each fragment passed;
 * the fragment is not kept.
 */
package app.di;

import com.fenmebex.ui.statistics.debt.evolution.StatisticsDebtEvolutionFragment;
import dagger.android.AndroidInjector;

public final class StatisticsDebtEvolutionInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public StatisticsDebtEvolutionInjectorFactory(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((StatisticsDebtEvolutionFragment) obj).getClass();
        // The cast and getClass above throw first on a wrong type or null.
        return new StatisticsDebtEvolutionInjector(this.component);
    }
}
