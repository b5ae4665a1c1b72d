package app.di;

public final class FoodPortionFragmentInjectorFactoryProvider
        implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public FoodPortionFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new FoodPortionFragmentInjectorFactory(component.self);
    }
}
