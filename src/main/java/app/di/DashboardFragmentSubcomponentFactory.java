/*
 * Creates a DashboardFragmentInjector bound to the shared component after casting the argument to
 * DashboardFragment, so any other type throws ClassCastException. The fragment itself is not
 * handed to the injector.
 */
package app.di;

import com.fenmebex.ui.dashboard.DashboardFragment;

import dagger.android.AndroidInjector;

public final class DashboardFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public DashboardFragmentSubcomponentFactory(ApplicationComponent component){
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ApplicationComponent component = this.component;
        // Rejects a null fragment before the injector is built.
        ((DashboardFragment) instance).getClass();
        return new DashboardFragmentInjector(component);
    }
}
