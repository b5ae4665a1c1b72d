package app.di;

import com.fenmebex.ui.add.food.scanned.ScannedFoodPortionFragment;
import dagger.android.AndroidInjector;

public final class ScannedFoodPortionFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final ApplicationComponent component;

    public ScannedFoodPortionFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // Rejects an instance of another class before the injector is built.
        ((ScannedFoodPortionFragment) instance).getClass();
        return new ScannedFoodPortionFragmentInjector(component);
    }
}
