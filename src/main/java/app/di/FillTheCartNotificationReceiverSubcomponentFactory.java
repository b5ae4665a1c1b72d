/*
 * Creates a FillTheCartNotificationInjector bound to the component; the receiver passed to
 * create() is only checked for type and null, then discarded.
 */
package app.di;

public final class FillTheCartNotificationReceiverSubcomponentFactory implements dagger.android.AndroidInjector.Factory
{
    public final app.di.ApplicationComponent component;

    public FillTheCartNotificationReceiverSubcomponentFactory(app.di.ApplicationComponent component)
    {
        this.component = component;
    }

    @java.lang.Override
    public final dagger.android.AndroidInjector create(java.lang.Object builder)
    {
        ((com.fenmebex.receiver.FillTheCartNotificationReceiver)builder).getClass();
        // Reached only if the cast and getClass() above succeeded, that is, when given a non-null
        // FillTheCartNotificationReceiver.
        return new FillTheCartNotificationInjector(component);
    }
}
