/*
 * Returns a StatisticsDebtRefundingFragmentInjector bound to the shared component. The argument is
 * only cast to StatisticsDebtRefundingFragment, so a wrong type throws ClassCastException, and the
 * fragment is never passed to the injector.
 */
package app.di;

import com.fenmebex.ui.statistics.debt.refunding.StatisticsDebtRefundingFragment;

import dagger.android.AndroidInjector;

public final class StatisticsDebtRefundingFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public StatisticsDebtRefundingFragmentSubcomponentFactory(ApplicationComponent component){
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ApplicationComponent component = this.component;
        // Rejects a null fragment before the injector is built.
        ((StatisticsDebtRefundingFragment) instance).getClass();
        return new StatisticsDebtRefundingFragmentInjector(component);
    }
}
