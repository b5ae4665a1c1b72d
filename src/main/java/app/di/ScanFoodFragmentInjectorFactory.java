/*
 * Returns a ScanFoodFragmentMembersInjector for the component after the ScanFoodFragment cast;
 * null fails at getClass() and another type fails at the cast, and the fragment itself is not
 * stored.
 */
package app.di;

import com.fenmebex.ui.scan.ScanFoodFragment;
import dagger.android.AndroidInjector;

public final class ScanFoodFragmentInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public ScanFoodFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((ScanFoodFragment) obj).getClass();
        return new ScanFoodFragmentMembersInjector(this.component);
    }
}
