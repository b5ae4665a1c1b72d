package app.di;

import com.fenmebex.ui.main.commandments.TwelveCommandmentsForcedDialogFragment;
import dagger.android.AndroidInjector;

public final class TwelveCommandmentsForcedDialogFragmentInjector implements AndroidInjector<Object> {
    public final ApplicationComponent component;

    public TwelveCommandmentsForcedDialogFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        TwelveCommandmentsForcedDialogFragment fragment = (TwelveCommandmentsForcedDialogFragment) instance;
        fragment.androidInjector = component.androidInjector();
        fragment.notifierHandler = component.toastDisplayerProvider.get();
        fragment.trackingManager = component.appEventListenerProvider.get();
        fragment.viewModelFactory = DependencyBundleFactory.create(component.repositoryDependenciesProvider.get(),
                component.useCaseDependenciesProvider.get());
    }
}
