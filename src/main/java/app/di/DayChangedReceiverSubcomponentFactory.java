/*
 * Creates the injector for a DayChangedReceiver; create() uses the receiver only to check its type
 * and that it is not null, and does not keep it.
 */
package app.di;

public final class DayChangedReceiverSubcomponentFactory implements dagger.android.AndroidInjector.Factory
{
    public final app.di.ApplicationComponent component;

    public DayChangedReceiverSubcomponentFactory(app.di.ApplicationComponent component)
    {
        this.component = component;
    }

    @java.lang.Override
    public final dagger.android.AndroidInjector create(java.lang.Object builder)
    {
        ((com.fenmebex.receiver.DayChangedReceiver)builder).getClass();
        // The cast and getClass() above throw before this line for a wrong type or a null
        // receiver.
        return new DayChangedReceiverInjector(component);
    }
}
