/*
 * Each get call returns a new MainActivitySubcomponentFactory created from the held component's
 * self field, so none is shared.
 */
package app.di;

public final class HistoryFactory implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public HistoryFactory(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }

    @Override
    public final Object get() {
        return new MainActivitySubcomponentFactory(this.component.self);
    }
}
