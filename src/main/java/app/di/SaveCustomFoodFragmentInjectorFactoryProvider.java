package app.di;

import javax.inject.Provider;

public final class SaveCustomFoodFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public SaveCustomFoodFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SaveCustomFoodFragmentSubcomponentFactory(component.self);
    }
}
