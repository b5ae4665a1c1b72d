package app.di;

public final class TutorialFragmentInjectorFactoryProvider
        implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public TutorialFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TutorialFragmentInjectorFactory(component.self);
    }
}
