package app.di;

import javax.inject.Provider;

public final class CropPictureDialogFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public CropPictureDialogFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CropPictureDialogFragmentInjectorFactory(component.self);
    }
}
