/*
 * Each get call returns a new FillTheCartNotificationReceiverSubcomponentFactory built from the
 * held component's self field, so no instance is shared.
 */
package app.di;

public final class WeightFactory implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public WeightFactory(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }

    @Override
    public final Object get() {
        return new FillTheCartNotificationReceiverSubcomponentFactory(this.component.self);
    }
}
