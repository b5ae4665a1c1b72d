package app.di;

import com.fenmebex.ui.main.commandments.TwelveCommandmentsDialogFragment;
import dagger.android.AndroidInjector;

public final class TwelveCommandmentsDialogFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final ApplicationComponent component;

    public TwelveCommandmentsDialogFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // Rejects an instance of another class before the injector is built.
        ((TwelveCommandmentsDialogFragment) instance).getClass();
        return new TwelveCommandmentsDialogFragmentInjector(component);
    }
}
