/*
 * Each get call returns a new UserProfileInjectorFactory built from the held component's self
 * field, and none is cached.
 */
package app.di;

public final class UserProfileFactory implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public UserProfileFactory(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }

    @Override
    public final Object get() {
        return new UserProfileInjectorFactory(this.component.self);
    }
}
