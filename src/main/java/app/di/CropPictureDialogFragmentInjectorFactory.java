package app.di;

import com.fenmebex.ui.save.base.CropPictureDialogFragment;
import dagger.android.AndroidInjector;

public final class CropPictureDialogFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final ApplicationComponent component;

    public CropPictureDialogFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // Rejects an instance of another class before the injector is built.
        ((CropPictureDialogFragment) instance).getClass();
        return new CropPictureDialogFragmentInjector(component);
    }
}
