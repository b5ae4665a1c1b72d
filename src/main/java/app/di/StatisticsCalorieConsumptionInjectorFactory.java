/*
 * Creates a new StatisticsCalorieConsumptionInjector over the held component for each fragment;
 * the fragment itself is only checked, never stored.
 */
package app.di;

import com.fenmebex.ui.statistics.calorie.consumption.StatisticsCalorieConsumptionFragment;
import dagger.android.AndroidInjector;

public final class StatisticsCalorieConsumptionInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public StatisticsCalorieConsumptionInjectorFactory(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((StatisticsCalorieConsumptionFragment) obj).getClass();
        // The cast and getClass above throw first on a wrong type or null.
        return new StatisticsCalorieConsumptionInjector(this.component);
    }
}
