/*
 * Fills the injectable fields of a CropPictureDialogFragment from the shared ApplicationComponent;
 * inject casts its argument, so an object of any other type throws ClassCastException.
 */
package app.di;

import com.fenmebex.ui.save.base.CropPictureDialogFragment;
import dagger.android.AndroidInjector;

public final class CropPictureDialogFragmentInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public CropPictureDialogFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        CropPictureDialogFragment cropPictureDialogFragment = (CropPictureDialogFragment) instance;
        cropPictureDialogFragment.androidInjector = this.component.androidInjector();
        cropPictureDialogFragment.notifierHandler = component.dependency1.get();
        cropPictureDialogFragment.trackingManager = component.dependency2.get();
        // Unlike the injectors that use UseCaseBundleFactory, this view-model factory is built
        // from dependency66 and dependency138 alone, without the application.
        cropPictureDialogFragment.viewModelFactory = DependencyBundleFactory.create(
                component.dependency66.get(),
                component.dependency138.get()
        );
    }
}
