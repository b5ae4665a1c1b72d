/*
 * Returns a TutorialFragmentMembersInjector tied to the component; null fails at getClass() and
 * any non-TutorialFragment fails at the cast, before an injector exists.
 */
package app.di;

import com.fenmebex.ui.tutorial.TutorialFragment;
import dagger.android.AndroidInjector;

public final class TutorialFragmentInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public TutorialFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((TutorialFragment) obj).getClass();
        return new TutorialFragmentMembersInjector(this.component);
    }
}
