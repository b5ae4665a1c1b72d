/*
 * Each get call returns a fresh BuyTheBookNotificationReceiverInjectorFactory built from the held
 * component's self field, and no instance is reused across calls.
 */
package app.di;

public final class CustomRecipeFactory implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public CustomRecipeFactory(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }

    @Override
    public final Object get() {
        return new BuyTheBookNotificationReceiverInjectorFactory(this.component.self);
    }
}
