package app.di;

public final class TimeChangedReceiverInjectorFactoryProvider implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public TimeChangedReceiverInjectorFactoryProvider(ApplicationComponent component){
        this.component = component;
    }

    @Override
    public final Object get() {
        ApplicationComponent component = this.component;
        return new TimeChangedReceiverInjectorFactory(component.self);
    }
}
