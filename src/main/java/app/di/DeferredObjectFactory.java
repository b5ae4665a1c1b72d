/*
 * Each get() returns a new SearchCategoryFragmentSubcomponentFactory built from the component's
 * self field, so nothing is created until it is asked for.
 */
package app.di;

public final class DeferredObjectFactory implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public DeferredObjectFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SearchCategoryFragmentSubcomponentFactory(this.component.self);
    }
}
