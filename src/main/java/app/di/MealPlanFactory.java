/*
 * Each get call returns a new DayChangedReceiverSubcomponentFactory built from the held
 * component's self field, so callers never share one.
 */
package app.di;

public final class MealPlanFactory implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public MealPlanFactory(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }

    @Override
    public final Object get() {
        return new DayChangedReceiverSubcomponentFactory(this.component.self);
    }
}
