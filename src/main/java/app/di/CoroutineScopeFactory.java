package app.di;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The coroutine scope that the app's singletons (the launch interstitial loader) run their work in. */
public final class CoroutineScopeFactory implements dagger.internal.Factory<CoroutineScope> {

    @Override
    public CoroutineScope get() {
        return CoroutineScopeKt.MainScope();
    }

    public static final class InstanceHolder {
        public static final CoroutineScopeFactory INSTANCE = new CoroutineScopeFactory();
    }
}
