/*
 * Returns a new CropPictureDialogFragmentSubcomponentFactory on each get(), passing it the
 * component's self field rather than the component itself.
 */
package app.di;

public final class CropPictureDialogFragmentSubcomponentFactoryProvider
        implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public CropPictureDialogFragmentSubcomponentFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CropPictureDialogFragmentSubcomponentFactory(component.self);
    }
}
