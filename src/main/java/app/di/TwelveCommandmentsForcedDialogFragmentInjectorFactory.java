package app.di;

import com.fenmebex.ui.main.commandments.TwelveCommandmentsForcedDialogFragment;
import dagger.android.AndroidInjector;

public final class TwelveCommandmentsForcedDialogFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final ApplicationComponent component;

    public TwelveCommandmentsForcedDialogFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // Rejects an instance of another class before the injector is built.
        ((TwelveCommandmentsForcedDialogFragment) instance).getClass();
        return new TwelveCommandmentsForcedDialogFragmentInjector(component);
    }
}
