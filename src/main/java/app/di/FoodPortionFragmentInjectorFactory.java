/*
 * Hands out a FoodPortionFragmentMembersInjector for the component. The argument is only cast and
 * null-checked by getClass(), so a wrong type or null fails here rather than later.
 */
package app.di;

import com.fenmebex.ui.add.food.lsdp.FoodPortionFragment;
import dagger.android.AndroidInjector;

public final class FoodPortionFragmentInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public FoodPortionFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((FoodPortionFragment) obj).getClass();
        return new FoodPortionFragmentMembersInjector(this.component);
    }
}
