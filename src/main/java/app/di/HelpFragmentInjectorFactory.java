/*
 * Returns a HelpFragmentMembersInjector bound to the component after the HelpFragment cast; a null
 * argument fails at getClass() and any other type fails at the cast.
 */
package app.di;

import com.fenmebex.ui.help.HelpFragment;
import dagger.android.AndroidInjector;

public final class HelpFragmentInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public HelpFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((HelpFragment) obj).getClass();
        return new HelpFragmentMembersInjector(this.component);
    }
}
