package app.di;

import com.fenmebex.ui.settings.information.InformationFragment;
import dagger.android.AndroidInjector;

public final class InformationFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final ApplicationComponent component;

    public InformationFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // Rejects an instance of another class before the injector is built.
        ((InformationFragment) instance).getClass();
        return new InformationFragmentInjector(component);
    }
}
