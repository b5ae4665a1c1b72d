package app.di;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import app.viewmodel.ApplicationViewModelFactory;
import com.fenmebex.ui.main.MainActivity;
import dagger.android.AndroidInjector;

public final class MainActivityInjector implements AndroidInjector<Object> {
    public final ApplicationComponent component;

    public MainActivityInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        MainActivity activity = (MainActivity) instance;
        activity.androidInjector = component.androidInjector();
        activity.inputMethodManager = (InputMethodManager) component.application.getSystemService(Context.INPUT_METHOD_SERVICE);
        activity.notifierHandler = component.toastDisplayerProvider.get();
        activity.trackingManager = component.appEventListenerProvider.get();
        activity.viewModelFactory = new ApplicationViewModelFactory(component.application,
                component.repositoryDependenciesProvider.get(), component.useCaseDependenciesProvider.get(),
                component.consentRequesterProvider.get());
    }
}
