package app.di;

import com.fenmebex.ui.main.MainActivity;
import dagger.android.AndroidInjector;

public final class MainActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final ApplicationComponent component;

    public MainActivityInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // Rejects an instance of another class before the injector is built.
        ((MainActivity) instance).getClass();
        return new MainActivityInjector(component);
    }
}
