/*
 * Creates a ParametersFragmentInjector from the component alone. The fragment passed in is only
 * cast and null-checked.
 */
package app.di;

import com.fenmebex.ui.settings.parameters.ParametersFragment;
import dagger.android.AndroidInjector;

public final class ParametersFragmentInjectorFactory implements
        AndroidInjector.Factory {
    public final ApplicationComponent component;

    public ParametersFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ParametersFragment parametersFragment = (ParametersFragment) instance;
        // getClass() makes a null instance fail with NullPointerException here.
        parametersFragment.getClass();

        return new ParametersFragmentInjector(this.component);
    }
}
