package app.di;

import com.fenmebex.ui.statistics.weight.add.AddWeightDialogFragment;
import dagger.android.AndroidInjector;

public final class AddWeightDialogFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final ApplicationComponent component;

    public AddWeightDialogFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // Rejects an instance of another class before the injector is built.
        ((AddWeightDialogFragment) instance).getClass();
        return new AddWeightDialogFragmentInjector(component);
    }
}
